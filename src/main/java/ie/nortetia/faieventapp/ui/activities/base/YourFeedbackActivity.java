/*
 * Turns the feedback form into one postFeedback call on the app's InformationService and reacts to
 * the reply. onCreate calls inflateLayout before using any view field. It then wires the send
 * click, fills the spinner from a string array and prepares a progress dialog. sendFeedback shows
 * the dialog, posts on an io thread and handles the outcome on the main thread, where both a reply
 * and an error dismiss the dialog. The subscription is added to subscriptions, which BaseActivity
 * holds.
 */
package ie.nortetia.faieventapp.ui.activities.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.InjectView;

import com.crashlytics.android.Crashlytics;

import ie.nortetia.faieventapp.FaiApp;
import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.data.api.model.ZendeskResponse;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.feedback.ThankYouFeedback;
import ie.nortetia.faieventapp.ui.misc.CustomShopSpinner;
import ie.nortetia.faieventapp.util.DialogUtils;
import ie.nortetia.faieventapp.util.PrefUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Feedback form: contact details, what would improve the app and why, and how likely the user is
 * to recommend it. "success" opens ThankYouFeedback.
 */
public class YourFeedbackActivity extends BaseActivity implements View.OnClickListener {

    private static final String SCREEN_LABEL = "Your Feedback";

    @InjectView(R.id.email_edit)
    EditText emailEdit;
    @InjectView(R.id.phone_edit)
    EditText phoneEdit;
    @InjectView(R.id.contact)
    CheckBox contactBox;
    @InjectView(R.id.improve_edit)
    EditText improveEdit;
    @InjectView(R.id.why_edit)
    EditText whyEdit;
    @InjectView(R.id.recommend_spinner)
    Spinner recommendSpinner;
    @InjectView(R.id.send)
    ImageView button;

    /**
     * Created once in onCreate and reused for every send.
     */
    ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_your_feedback);
        enableNavButtons(this);
        button.setOnClickListener(this);
        // Items come from R.array.recommend_choices, and the text of whichever item is selected is
        // what gets posted.
        recommendSpinner.setAdapter(CustomShopSpinner.createFromResourceCustom(this,
                R.array.recommend_choices, R.layout.shop_spinner_item));
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Sending feedback...");
    }

    /**
     * Handles the send button plus the toolbar_back and toolbar_home ids, all on this one
     * listener.
     */
    @Override
    public void onClick(View view) {
        // Stays null for send and back, so only the home case starts an activity after the switch.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.send:
                sendFeedback();
                break;
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_home:
                intent = new Intent(this, WelcomeActivity.class);
                // NEW_TASK with CLEAR_TASK empties the back stack, so WelcomeActivity becomes the
                // only screen and back then leaves the app.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    private void sendFeedback() {
        progressDialog.show();
        // The arguments go in this order: the API key from preferences, email, "1" if the contact
        // box is ticked or else "0", phone, the improve text, the why text and the spinner's
        // selected text. subscribeOn puts the request on Schedulers.io. observeOn delivers onNext
        // and onError on the main thread so they can touch the dialog and start activities. In
        // this RxJava the position of subscribeOn in the chain does not change its effect.
        subscriptions.add(FaiApp.get(this).getInfoService()
                .postFeedback(PrefUtils.getPrefApiKey(this),
                        emailEdit.getText().toString(),
                        contactBox.isChecked() ? "1" : "0",
                        phoneEdit.getText().toString(),
                        improveEdit.getText().toString(),
                        whyEdit.getText().toString(),
                        recommendSpinner.getSelectedItem().toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ZendeskResponse>() {
                    // All handling is in onNext and onError, so completion needs no action.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is logged, and the user sees the same dialog as for a
                        // non-success reply.
                        Crashlytics.logException(e);
                        progressDialog.dismiss();
                        DialogUtils.showUnsureIfSent(YourFeedbackActivity.this);
                    }

                    @Override
                    public void onNext(ZendeskResponse response) {
                        progressDialog.dismiss();
                        // equalsIgnoreCase makes "Success" and "SUCCESS" count too.
                        // ThankYouFeedback opens without finishing this screen, so back returns to
                        // the filled form.
                        if (response.getResult().equalsIgnoreCase("success")) {
                            startActivity(new Intent(YourFeedbackActivity.this, ThankYouFeedback.class));
                        } else {
                            DialogUtils.showUnsureIfSent(YourFeedbackActivity.this);
                        }
                    }
                }));
    }

    @Override
    protected void customiseActionBar() {
        // Sets the screen title shown in the bar.
        setTitle(SCREEN_LABEL);
    }
}
