/*
 * Lets a registered user send a lost report with a free-text message through the app's information
 * service. onCreate shows the stored name and mobile number, wires send to onClick and prepares an
 * indeterminate progress dialog. Send shows the dialog and posts the stored API key, the fixed
 * "LOST CHILD" label and the message text. The name and number views are display only and are not
 * sent. A success result opens the thank-you screen.
 */
package ie.nortetia.faieventapp.ui.activities.help;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.crashlytics.android.Crashlytics;

import ie.nortetia.faieventapp.FaiApp;
import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.data.api.model.ZendeskResponse;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;
import ie.nortetia.faieventapp.util.DialogUtils;
import ie.nortetia.faieventapp.util.PrefUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IAmLost extends BaseActivity
                    implements View.OnClickListener {
    /**
     * Used as the toolbar title; the thank-you screen sets the same title.
     */
    private static final String SCREEN_LABEL = "I Am Lost";

    @InjectView(R.id.send)
    ImageView send;

    @InjectView(R.id.name)
    TextView name;

    @InjectView(R.id.number)
    TextView number;

    @InjectView(R.id.message)
    EditText message;

    /**
     * Created once in onCreate and shown on every send; onNext and onError dismiss it.
     */
    ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflateLayout(R.layout.activity_i_am_lost);

        enableNavButtons(this);

        // Only send is wired here; the toolbar ids are also handled in onClick.
        send.setOnClickListener(this);

        // pre-populate from stored info
        name.setText("Name: " + PrefUtils.getPrefRegisteredName(this));
        number.setText("Mobile: " + PrefUtils.getPrefRegisteredPhone(this));

        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Sending message...");
    }

    @Override
    protected void customiseActionBar() {
        setTitle(SCREEN_LABEL);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;

        switch (v.getId()) {
            case R.id.send:
                progressDialog.show();
                // The post runs on the io scheduler and its result arrives on the main thread,
                // where the dialog and navigation are touched; the subscription joins the shared
                // subscriptions collection.
                subscriptions.add(FaiApp.get(this).getInfoService().postIAmLost(PrefUtils.getPrefApiKey(this),
                        "LOST CHILD", message.getText().toString())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<ZendeskResponse>() {
                           @Override
                            public void onCompleted() {}

                           @Override
                            public void onError(Throwable e) {
                               // On error the dialog is closed, the error logged and the user
                               // told the request may not have been sent. They stay on the form.
                               Crashlytics.logException(e);
                               progressDialog.dismiss();
                               DialogUtils.showUnsureIfSent(IAmLost.this);
                           }

                           @Override
                            public void onNext(ZendeskResponse response) {
                               progressDialog.dismiss();
                                // Any result other than success ignoring case only closes the
                                // dialog and leaves the user on the form with no further message.
                                if (response.getResult().equalsIgnoreCase("success")) {
                                    // launch thank you
                                    Intent thankYou = new Intent(IAmLost.this, IAmLostThankYou.class);
                                    startActivity(thankYou);
                                }
                           }
                        }));
                break;
            // NAV
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_home:
                // New task plus clear task empties the current task, so the welcome screen becomes
                // its root.
                intent = new Intent(this, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }
}
