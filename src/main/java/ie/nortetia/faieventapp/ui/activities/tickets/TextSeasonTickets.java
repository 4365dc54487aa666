/*
 * Shows a season tickets information page in a zoomable web view. onCreate loads the shared text
 * layout, then requests the information for the stored match number with the fixed id "7". The
 * response's description is loaded into the web view on the main thread. Errors are only logged,
 * leaving the view without content. Back and home toolbar presses are handled in onClick.
 */
package ie.nortetia.faieventapp.ui.activities.tickets;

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

public class TextSeasonTickets extends BaseActivity implements View.OnClickListener {

    private InformationService informationService;

    private static final String SCREEN_LABEL = "Season Tickets";

    @InjectView(R.id.web_view)
    WebView webView;

    private static final String urlId = "7";

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflateLayout(R.layout.activity_text);
        enableNavButtons(this);

        // Zoom and built-in controls are enabled here, while the transparent background is applied
        // only after content has loaded in onNext.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        if(informationService == null) {
            // Fetched from FaiApp only when still null; nothing else assigns it.
            informationService = FaiApp.get(this).getHttpInfoService();
        }

        // The request runs on the IO scheduler and its callbacks on the main thread, so onNext may
        // update webView directly.
        subscriptions.add(informationService.getInformation(PrefUtils.getMatchNumber(this), urlId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<InformationResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only logged; no message is shown and nothing is loaded.
                        Crashlytics.logException(e);
                    }

                    @Override
                    public void onNext(InformationResponse infoResponse) {
                        // fromHtml followed by toString decodes entities to plain text, which
                        // loadData then renders as UTF-8 HTML. For example, "&lt;p&gt;" becomes a
                        // real paragraph tag.
                        webView.loadData(Html.fromHtml(infoResponse.getInformation()
                                .getDescription()).toString(), "text/html; charset=utf-8", "UTF-8");
                        webView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    }
                }));
    }

    @Override
    protected void customiseActionBar() {
        setTitle(SCREEN_LABEL);
    }

    @Override
    public void onClick(final View v) {
        Intent i = null;
        switch(v.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_home:
                i = new Intent(this, WelcomeActivity.class);
                // NEW_TASK combined with CLEAR_TASK clears the task, leaving WelcomeActivity as
                // its root.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
        }

        if(i != null) {
            startActivity(i);
        }
    }
}
