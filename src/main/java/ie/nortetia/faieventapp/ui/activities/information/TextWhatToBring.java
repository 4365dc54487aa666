/*
 * Shows a zoomable web view titled "What To Bring" with a description fetched for the stored match
 * number and entry id "20". onCreate prepares the view, gets the information service from the
 * application if it is unset, and subscribes to getInformation. onClick serves the toolbar's back
 * and home buttons.
 */
package ie.nortetia.faieventapp.ui.activities.information;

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

public class TextWhatToBring extends BaseActivity implements View.OnClickListener {
    private static final String SCREEN_LABEL = "What To Bring";
    /**
     * Entry id sent to getInformation together with the match number.
     */
    private static final String urlId = "20";

    private InformationService informationService;

    @InjectView(R.id.web_view)
    WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_text);
        enableNavButtons(this);

        // Transparent, so the layout's background shows through the page.
        webView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        // Only an unset service is replaced by the application's, so a preset one survives.
        if (informationService == null) {
            informationService = FaiApp.get(this).getHttpInfoService();
        }
        // The request runs on an I/O thread through subscribeOn, and observeOn brings the response
        // to the main thread for the web view calls. The subscription joins the activity's shared
        // subscriptions.
        subscriptions.add(informationService.getInformation(PrefUtils.getMatchNumber(this), urlId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<InformationResponse>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        // An error is only logged, and the web view keeps its previous content,
                        // which is empty at first.
                        Crashlytics.logException(e);
                    }
                    @Override
                    public void onNext(InformationResponse informationResponse) {
                        // Html.fromHtml parses the description, and its plain text, with markup
                        // gone, is loaded as UTF-8 HTML.
                        webView.loadData(Html.fromHtml(informationResponse.getInformation().getDescription()).toString(), "text/html; charset=utf-8", "UTF-8");
                        // Transparency is set once more after the content loads.
                        webView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    }
                }));
    }

    @Override
    protected void customiseActionBar() {
        setTitle(SCREEN_LABEL);
    }

    @Override public void onClick(View view) {
        Intent intent = null;
        // Back calls onBackPressed, home builds an intent, and any other id leaves the intent
        // null.
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_home:
                intent = new Intent(this, WelcomeActivity.class);
                // CLEAR_TASK with NEW_TASK makes the welcome screen the sole activity of its task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
        }
        if (intent != null) startActivity(intent);
    }
}
