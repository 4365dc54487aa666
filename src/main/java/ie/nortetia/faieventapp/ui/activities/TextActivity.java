/*
 * Shows an information page as HTML in a web view. onCreate reads the title from the intent
 * extras, inflates the layout and requests the page for the current match number from
 * InformationService. When the reply arrives, its description is loaded into the web view. The
 * request is added to subscriptions, so it is dropped if the screen is destroyed first, and errors
 * are only logged to Crashlytics.
 */
package ie.nortetia.faieventapp.ui.activities;

import android.os.Bundle;
import android.text.Html;
import android.webkit.WebView;

import butterknife.InjectView;

import com.crashlytics.android.Crashlytics;

import ie.nortetia.faieventapp.FaiApp;
import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.data.api.InformationService;
import ie.nortetia.faieventapp.data.api.model.InformationResponse;
import ie.nortetia.faieventapp.util.BundleUtils;
import ie.nortetia.faieventapp.util.PrefUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TextActivity extends BaseActivity {

    @InjectView(R.id.web_view) WebView webView;
    private String screenLabel;
    private InformationService informationService;
    private String textUrl;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        // screenLabel must be read before inflateLayout, because when a toolbar is present
        // inflation runs customiseActionBar, which calls setTitle(screenLabel).
        screenLabel = bundle.getString(BundleUtils.BUNDLE_TITLE);
        inflateLayout(R.layout.activity_text);
        textUrl = bundle.getString(BundleUtils.BUNDLE_TEXT_URL);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        if(informationService == null){
            informationService = FaiApp.get(this).getHttpInfoService();
        }

        // The HTTP call runs on an io thread and the reply is delivered on the main thread, where
        // the web view can be touched.
        subscriptions.add(informationService.getInformation(PrefUtils.getMatchNumber(this), "16")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<InformationResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Crashlytics.logException(e);
                    }

                    @Override
                    public void onNext(InformationResponse informationResponse) {
                        // Html.fromHtml parses the description and toString takes its plain-text
                        // form, which loadData then renders as text/html in UTF-8.
                        webView.loadData(Html.fromHtml(informationResponse.getInformation().getDescription()).toString(), "text/html", "UTF-8");
                        webView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    }
                }));
    }

    @Override
    protected void customiseActionBar() {
        setTitle(screenLabel);
    }
}
