/*
 * Displays the lost-property information page in a WebView. onCreate inflates the shared text
 * layout, makes the WebView transparent and zoomable, and fetches the entry for the stored match
 * number and this screen's fixed id. The request runs on an IO thread and the reply is rendered on
 * the main thread. onClick handles only the toolbar home and back ids; any other id leaves the
 * intent null and does nothing.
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

public class TextLostProperty extends BaseActivity implements View.OnClickListener {
    /**
     * Title displayed in the toolbar
     */
    private static final String SCREEN_LABEL = "Lost Property";
    /**
     * Fixed entry id, sent as the second argument of getInformation.
     */
    private static final String urlId = "28";
    private InformationService informationService;

    @InjectView(R.id.web_view)
    WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_text);

        enableNavButtons(this);

        webView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        // Looked up from the application object only when no service has been assigned yet.
        if (informationService == null) {
            informationService = FaiApp.get(this).getHttpInfoService();
        }
        subscriptions.add(informationService.getInformation(PrefUtils.getMatchNumber(this), urlId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<InformationResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is only logged, which leaves an empty, transparent WebView and
                        // no message for the user.
                        Crashlytics.logException(e);
                    }

                    @Override
                    public void onNext(InformationResponse informationResponse) {

                        // fromHtml parses the description's markup and toString keeps only its
                        // text, so "<i>Desk</i> near gate" arrives at loadData as "Desk near
                        // gate".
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
    public void onClick(View view) {

        Intent intent = null;
        switch (view.getId()) {
            case R.id.toolbar_home:
                intent = new Intent(this, WelcomeActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the current task, so WelcomeActivity
                // becomes its root and back does not return to this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case R.id.toolbar_back:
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
