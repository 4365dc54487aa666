/*
 * Shows one information page from the server in a transparent WebView that can be zoomed, and
 * handles the toolbar home and back buttons. onCreate inflates the layout and sets up the web
 * view. It then asks the information service for the entry keyed by the stored match number and
 * urlId. The request runs on an IO thread and its result comes back on the main thread, where the
 * description is loaded into the web view. A failure is only reported to Crashlytics, so the page
 * stays empty. customiseActionBar sets a fixed title.
 */
package ie.nortetia.faieventapp.ui.activities.help;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;

import butterknife.InjectView;

import com.crashlytics.android.Crashlytics;

import ie.nortetia.faieventapp.FaiApp;
import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.data.api.InformationService;
import ie.nortetia.faieventapp.data.api.model.InformationResponse;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;
import ie.nortetia.faieventapp.util.PrefUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TextYourSeat extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.web_view)
    WebView webView;

    private InformationService informationService;

    private static final String SCREEN_LABEL = "Your Seat";
    /**
     * Passed as the second argument to getInformation, together with the stored match number.
     */
    private static final String urlId = "27";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before webView is used below, because the web view is part of this layout.
        inflateLayout(R.layout.activity_text);

        // Passes this activity to the base class's navigation setup. onClick below handles the
        // toolbar_home and toolbar_back ids.
        enableNavButtons(this);

        webView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        // The service is taken from the application object only when the field is not already set.
        if (informationService == null) {
            informationService = FaiApp.get(this).getHttpInfoService();
        }

        // subscribeOn runs the request on an IO thread. observeOn delivers onNext and onError on
        // the main thread, where the WebView may be touched. The subscription is added to the
        // inherited subscriptions collection.
        subscriptions.add(informationService.getInformation(PrefUtils.getMatchNumber(this), urlId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<InformationResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so the web view stays as set up above, with no
                        // content.
                        Crashlytics.logException(e);
                    }

                    @Override
                    public void onNext(InformationResponse informationResponse) {
                        // Html.fromHtml(...).toString() decodes entities and drops tags from the
                        // description, and the resulting string is loaded as HTML. A null
                        // information object throws here, and RxJava's safe subscriber sends that
                        // exception to onError.
                        webView.loadData(Html.fromHtml(informationResponse.getInformation().getDescription()).toString(),
                                "text/html; charset=utf-8", "UTF-8");
                        webView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    }
                }));
    }

    @Override
    protected void customiseActionBar() {
        setTitle(SCREEN_LABEL);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;

        switch (v.getId()) {
            // NEW_TASK together with CLEAR_TASK empties the current task, so the welcome screen
            // starts as its only activity.
            case R.id.toolbar_home:
                intent = new Intent(this, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case R.id.toolbar_back:
                // Back is handled here, and intent stays null, so nothing is started below.
                onBackPressed();
                break;
            default:
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }
}
