/*
 * Loads one information entry for the stored match number and shows its description in a zoomable
 * WebView titled Sizing Chart. The call runs on an IO thread and the result is applied on the main
 * thread. Toolbar clicks go back or restart at WelcomeActivity.
 */
package ie.nortetia.faieventapp.ui.activities.buy;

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

public class TextSizingChart extends BaseActivity
        implements View.OnClickListener {


    private InformationService informationService;

    private static final String SCREEN_LABEL = "Sizing Chart";
    private static final String urlId = "34";

    /**
     * Set and cleared by TextSizingChart$$ViewInjector, so it has to stay non-private.
     */
    @InjectView(R.id.web_view)
    WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflateLayout(R.layout.activity_text);

        enableNavButtons(this);

        // webView is used immediately after inflateLayout, so it must already be injected or this
        // line throws NullPointerException.
        webView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);


        // Obtained from the application only if not already set.
        if (informationService == null) {
            informationService = FaiApp.get(this).getHttpInfoService();
        }
        // subscribeOn runs the request on an IO thread, and observeOn hands the results to the
        // main thread, where the WebView has to be updated.
        subscriptions.add(informationService.getInformation(PrefUtils.getMatchNumber(this), urlId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<InformationResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the WebView is left as it was.
                        Crashlytics.logException(e);
                    }

                    @Override
                    public void onNext(InformationResponse informationResponse) {


                        // Html.fromHtml then toString converts the description to a string, which
                        // is loaded with a UTF-8 charset.
                        webView.loadData(Html.fromHtml(informationResponse.getInformation()
                                .getDescription()).toString(), "text/html; charset=utf-8", "UTF-8");
                        webView.setBackgroundColor(getResources()
                                .getColor(android.R.color.transparent));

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
        // Home clears the task with WelcomeActivity as its new root, back calls onBackPressed, and
        // any other id leaves intent null so nothing starts.
        switch (v.getId()) {
            case R.id.toolbar_home:
                intent = new Intent(this, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case R.id.toolbar_back:
                onBackPressed();
                break;

        }
        if (intent != null) {
            startActivity(intent);

        }
    }
}
