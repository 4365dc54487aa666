/*
 * Shows the shop's terms and conditions, fetched as one information page and rendered in a
 * WebView. onCreate sets up the view, gets the information service from the application if it is
 * not already set, and asks for the page for the stored match number and urlId. The request runs
 * on the IO scheduler and the result is delivered on the main thread, where it is loaded into the
 * WebView; failures are only logged. The toolbar buttons go back or to the welcome screen.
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

public class ShopTermsActivity extends BaseActivity implements View.OnClickListener{

    @InjectView(R.id.web_view)
    WebView webView;


    private InformationService informationService;

    private static final String SCREEN_LABEL= "Terms and Conditions";
    /**
     * Identifies which information page the service returns, sent with the stored match number.
     */
    private static final String urlId = "33";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_text);
        enableNavButtons(this);

        webView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);


        //Get information for page
        if(informationService == null){
            informationService = FaiApp.get(this).getHttpInfoService();
        }

        // The subscription is kept in the inherited subscriptions collection; work runs on the IO
        // scheduler and results arrive on the main thread, so onNext can touch the WebView.
        subscriptions.add(informationService.getInformation(PrefUtils.getMatchNumber(ShopTermsActivity.this), urlId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<InformationResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // An error is logged only, so the WebView stays empty.
                Crashlytics.logException(e);
            }


            @Override
            public void onNext(InformationResponse informationResponse) {
                // fromHtml followed by toString turns the description into text with its entities
                // decoded, and that text is what the WebView loads as HTML.
                webView.loadData(Html.fromHtml(informationResponse.getInformation().getDescription()).toString(), "text/html; charset=utf-8", "UTF-8");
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

        switch (view.getId()){

            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_home:
                intent = new Intent(ShopTermsActivity.this, WelcomeActivity.class);
                // CLEAR_TASK needs NEW_TASK; together they empty the back stack and make the
                // welcome screen the new root.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
        }

        if(intent != null){
            startActivity(intent);
        }
    }
}
