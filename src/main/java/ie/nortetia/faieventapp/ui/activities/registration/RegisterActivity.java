/*
 * Collects the new user's name, email, phone and date of birth, checks that none is empty, and
 * posts them with the marketing choice through the info service. The date field is filled through
 * the picker, which calls back into returnDate. The request runs off the main thread and its
 * result comes back on it. There the shared progress dialog is dismissed, and then either the
 * details and API key are saved and the thank-you screen opens, or an alert says the registration
 * may not have been sent. The toolbar buttons go back or restart the task at WelcomeActivity.
 */
package ie.nortetia.faieventapp.ui.activities.registration;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.crashlytics.android.Crashlytics;

import ie.nortetia.faieventapp.FaiApp;
import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.data.api.model.RegistrationResponse;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;
import ie.nortetia.faieventapp.util.DialogUtils;
import ie.nortetia.faieventapp.util.PrefUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registers a new user. On "success" the details and the API key the server returned are stored
 * (every later post sends the key) and ThankYouActivity opens.
 */
public class RegisterActivity extends BaseActivity
        implements View.OnClickListener, DialogUtils.DobDialog.DatePickerDialogListener {

    private static final String SCREEN_LABEL = "Register";

    /**
     * The app has no push client, so no push token is sent.
     */
    private static final String PUSH_TOKEN = "";

    /**
     * These fields are filled by view injection; onCreate uses them right after inflateLayout, so
     * they must be bound by then.
     */
    @InjectView(R.id.name_edit)
    EditText nameEdit;
    @InjectView(R.id.email_edit)
    EditText emailEdit;
    @InjectView(R.id.phone_edit)
    EditText phoneEdit;
    @InjectView(R.id.dob_edit)
    EditText dobEdit;
    @InjectView(R.id.marketing)
    CheckBox marketingBox;
    @InjectView(R.id.t_and_c)
    TextView tAndC;
    @InjectView(R.id.submit)
    ImageView button;

    /**
     * Created once in onCreate and shared with the registration subscriber, which dismisses it in
     * both onNext and onError.
     */
    ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_register);
        enableNavButtons(this);
        button.setOnClickListener(this);
        // Tapping the date field opens the date picker, and returnDate writes the chosen date into
        // the field.
        dobEdit.setOnClickListener(this);
        tAndC.setOnClickListener(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Registering...");
    }

    @Override
    public void onClick(View view) {
        // Only the terms and home cases set an intent. Submit, the date field and back act
        // directly and leave it null, so nothing is started for them or for an unmatched id.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.submit:
                register();
                break;
            case R.id.dob_edit:
                DialogUtils.showDobPicker(this);
                break;
            case R.id.t_and_c:
                intent = new Intent(this, TextTerms.class);
                break;
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_home:
                intent = new Intent(this, WelcomeActivity.class);
                // NEW_TASK with CLEAR_TASK ends every activity in the task, so WelcomeActivity is
                // left alone and back cannot return to the form.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    private void register() {
        final String fullName = nameEdit.getText().toString();
        final String email = emailEdit.getText().toString();
        final String telephone = phoneEdit.getText().toString();
        final String dob = dobEdit.getText().toString();
        // Each field only has to be non-empty: a single space passes and no format is checked, so
        // the alert appears only when a field has no text at all.
        if (fullName.isEmpty() || email.isEmpty() || telephone.isEmpty() || dob.isEmpty()) {
            DialogUtils.showCompleteFormDialog(this);
            return;
        }
        // Shown before the request starts; onNext and onError are the only places that dismiss it.
        progressDialog.show();
        // The marketing box is sent as "1" or "0" and the platform as "android". Work runs on an
        // io thread and results arrive on the main thread, where the dialog, preferences and
        // startActivity are used. The subscription is kept in the inherited subscriptions set.
        subscriptions.add(FaiApp.get(this).getInfoService()
                .postRegistration(fullName, email, telephone, dob, PUSH_TOKEN, "android",
                        marketingBox.isChecked() ? "1" : "0")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<RegistrationResponse>() {
                    // Nothing to do here; the single response is handled in onNext.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure is logged. The request may still have
                        // reached the server, so the user sees the same unsure-if-sent alert as
                        // for a non-success reply.
                        Crashlytics.logException(e);
                        progressDialog.dismiss();
                        DialogUtils.showUnsureIfSent(RegisterActivity.this);
                    }

                    @Override
                    public void onNext(RegistrationResponse response) {
                        progressDialog.dismiss();
                        // The match ignores case, so "SUCCESS" or "Success" also count; any other
                        // result saves nothing.
                        if (response.getResult().equalsIgnoreCase("success")) {
                            // Saved only on success, so a failed attempt changes no stored details
                            // or key.
                            PrefUtils.setPrefLoginInfo(RegisterActivity.this, fullName, email, telephone, dob);
                            PrefUtils.setPrefApiKey(RegisterActivity.this, response.getApi_key());
                            startActivity(new Intent(RegisterActivity.this, ThankYouActivity.class));
                        } else {
                            DialogUtils.showUnsureIfSent(RegisterActivity.this);
                        }
                    }
                }));
    }

    @Override
    public void returnDate(int year, int month, int day) {
        // The month already counts from 1 and nothing is zero-padded, so day 5, month 3, year 2000
        // shows as "5/3/2000". This string is what register posts.
        dobEdit.setText(day + "/" + month + "/" + year);
    }

    @Override
    protected void customiseActionBar() {
        setTitle(SCREEN_LABEL);
    }
}
