/*
 * Displays the first-aid information page in a WebView and offers a button that opens
 * FirstAidLevels. onCreate inflates the first-aid layout, hands this activity to enableNavButtons
 * and sets it as the button's listener, and makes the WebView transparent and zoomable. It then
 * fetches the entry for the stored match number and this screen's fixed id on an IO thread, and
 * renders the reply on the main thread.
 */
package ie.nortetia.faieventapp.ui.activities.help;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.InjectView;

import com.crashlytics.android.Crashlytics;

import ie.nortetia.faieventapp.FaiApp;
import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.data.api.InformationService;
import ie.nortetia.faieventapp.data.api.model.InformationResponse;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.FirstAidLevels;
import ie.nortetia.faieventapp.util.PrefUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TextFirstAid extends BaseActivity implements View.OnClickListener {

    private static final String SCREEN_LABEL = "First Aid";
    /**
     * Fixed entry id, passed as getInformation's second argument; TextAccessibility and
     * TextLostProperty send other values.
     */
    private static final String urlId = "26";
    private InformationService informationService;
    @InjectView(R.id.web_view)
    WebView webView;
    @InjectView(R.id.button)
    ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_first_aid);

        enableNavButtons(this);
        // imageView must already be bound here, so this call has to follow inflateLayout.
        imageView.setOnClickListener(this);

        webView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        if (informationService == null) {
            informationService = FaiApp.get(this).getHttpInfoService();
        }
        // subscribeOn puts the request on the IO scheduler, and observeOn delivers onNext and
        // onError on the main thread, where the WebView may be touched.
        subscriptions.add(informationService.getInformation(PrefUtils.getMatchNumber(this), urlId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<InformationResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is only logged: the page stays blank, but the button still
                        // opens FirstAidLevels.
                        Crashlytics.logException(e);
                    }

                    @Override
                    public void onNext(InformationResponse informationResponse) {

                        // fromHtml parses the description and toString keeps only its text, so
                        // "<b>Stay</b> &amp; wait" reaches loadData as "Stay & wait", declared as
                        // UTF-8 HTML.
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
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case R.id.toolbar_back:
                onBackPressed();
                break;
            // Apart from home, this is the only case that builds an Intent; FirstAidLevels opens
            // on top of this screen, which stays in the back stack.
            case R.id.button:
                intent = new Intent(this, FirstAidLevels.class);
                break;
            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }
}
