/*
 * Shows lost property information as HTML in a zoomable WebView. onCreate inflates the text
 * layout, sets up the WebView, takes the app's information service if none is set, then requests
 * entry "28" for the stored match number. The request runs on the io scheduler and its response is
 * rendered on the main thread. The subscription goes into the shared subscriptions collection.
 * Toolbar back and home are the only taps handled.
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

public class FormLostProperty extends BaseActivity
                        implements View.OnClickListener {
    private static final String SCREEN_LABEL = "Lost Property";
    /**
     * Passed with the match number to choose which information entry is fetched.
     */
    private static final String urlId = "28";

    @InjectView(R.id.web_view)
    WebView webView;

    private InformationService informationService;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflateLayout(R.layout.activity_text);

        enableNavButtons(this);

        // fix white screen loading
        webView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // Zoom support plus built-in controls lets the user scale the loaded text.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        // Keeps a service already set on this field; otherwise the app-wide one is used.
        if (informationService == null) {
            informationService = FaiApp.get(this).getInfoService();
        }

        // load stored into webview
        // setup observable to get info data based on the id
        subscriptions.add(informationService.getInformation(PrefUtils.getMatchNumber(this), urlId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<InformationResponse>() {
                    // Nothing to do on completion; the content is drawn in onNext.
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so the WebView stays empty with its transparent
                        // background.
                        Crashlytics.logException(e);
                    }

                    @Override
                    public void onNext(InformationResponse response) {
                        // The response's description passes through Html.fromHtml and toString,
                        // and the result is loaded as UTF-8 text/html.
                        webView.loadData(Html.fromHtml(
                                response.getInformation()
                                        .getDescription())
                                .toString(), "text/html; charset=utf-8", "UTF-8");

                        // make sure the background is transparent to fix white screen load issue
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
        // Home clears the task and restarts at the welcome screen; back only calls onBackPressed
        // and starts nothing.
        Intent intent = null;

        switch (v.getId()){
            // nav
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_home:
                intent = new Intent(this, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }
}
