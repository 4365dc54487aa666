/*
 * Shows one block of text fetched from InformationService for the stored match number and this
 * screen's fixed urlId, in a zoomable, transparent WebView. onCreate inflates the layout, styles
 * the WebView, then subscribes. The request runs on the io scheduler, and its result is delivered
 * on the main thread, where onNext loads it into the WebView. Errors are only reported to
 * Crashlytics.
 */
package ie.nortetia.faieventapp.ui.activities.gameinfo;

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

public class TextGroupTable extends BaseActivity implements View.OnClickListener {

    private static final String SCREEN_LABEL = "Group Table";

    /**
     * Sent as the second argument of getInformation, next to the match number, to select this
     * screen's content.
     */
    private static final String urlId = "12";

    @InjectView(R.id.web_view)
    WebView webView;

    private InformationService informationService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_text);
        // Transparent so the layout's background shows behind the text.
        webView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        enableNavButtons(this);

        // Taken from the application object only when not already set.
        if(informationService == null)
            informationService = FaiApp.get(this).getHttpInfoService();

        // The subscription goes into the base class's subscriptions collection. observeOn keeps
        // onNext on the main thread, which WebView calls require.
        subscriptions.add(informationService.getInformation(PrefUtils.getMatchNumber(this), urlId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<InformationResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Only logs the error, so the WebView keeps its empty, transparent state
                        // and no message reaches the user.
                        Crashlytics.logException(e);
                    }

                    @Override
                    public void onNext(InformationResponse informationResponse) {


                        // Tags are stripped and entities decoded first, e.g. "<b>Kick-off</b> 3
                        // &amp; 5" loads as "Kick-off 3 & 5". A null information object throws
                        // here and reaches onError.
                        webView.loadData(Html.fromHtml(informationResponse.getInformation().getDescription()).toString(), "text/html; charset=utf-8", "UTF-8");
                        // Repeated after each load so the page keeps the transparent background
                        // set in onCreate.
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
        switch (v.getId()) {
            case R.id.toolbar_home:
                //Navigate to the main activity and clear all other activities from the stack.
                Intent intent = new Intent(this, WelcomeActivity.class);
                // CLEAR_TASK only takes effect together with NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            case R.id.toolbar_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }


}
