/*
 * Sends a corporate hospitality enquiry from a form and handles toolbar navigation. onCreate loads
 * the layout, makes the activity the send button's listener and prepares an indeterminate progress
 * dialog. Pressing send shows the dialog and posts the typed fields plus an offers flag through
 * the info service. Its callbacks dismiss the dialog and then either open ThankYouCorporate on a
 * success result or log the error and show a warning dialog.
 */
package ie.nortetia.faieventapp.ui.activities.tickets;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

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

public class FormCorporateHospitality extends BaseActivity implements View.OnClickListener {

    private static final String SCREEN_LABEL = "Corporate Hospitality";

    @InjectView(R.id.send)
    ImageView button;

    @InjectView(R.id.name_edit)
    EditText nameEdit;

    @InjectView(R.id.email_edit)
    EditText emailEdit;

    @InjectView(R.id.phone_edit)
    EditText phoneEdit;

    @InjectView(R.id.message)
    EditText messageEdit;

    @InjectView(R.id.offers)
    CheckBox offersBox;

    ProgressDialog progressDialog;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflateLayout(R.layout.activity_corporate_hospitality);
        enableNavButtons(this);

        // onClick serves the send button and the toolbar buttons alike, telling them apart by view
        // id.
        button.setOnClickListener(this);

        toolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.smaller_title));

        // Created once and reused for every send; it is shown before the request starts and
        // dismissed in both onNext and onError.
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Sending form...");
    }

    @Override
    protected void customiseActionBar() {
        setTitle(SCREEN_LABEL);
    }

    @Override
    public void onClick(final View v) {
        // The send case leaves i null, so the check at the end starts nothing for it; the
        // thank-you screen is launched from the callback instead.
        Intent i = null;
        switch(v.getId()) {
            case R.id.send:
                progressDialog.show();

                // The checkbox is sent as a string flag: checked gives "1", unchecked gives "0".
                String offer = offersBox.isChecked() ? "1" : "0";

                // Arguments follow postCorporate's parameter order, with the message before the
                // phone number, so keep that order when editing. The request runs on the IO
                // scheduler and its callbacks arrive on the main thread, where the dialog and
                // startActivity can be used.
                subscriptions.add(FaiApp.get(this).getInfoService()
                        .postCorporate(PrefUtils.getPrefApiKey(this),
                                        nameEdit.getText().toString(),
                                        emailEdit.getText().toString(),
                                        messageEdit.getText().toString(),
                                        phoneEdit.getText().toString(),
                                        offer)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<ZendeskResponse>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                Crashlytics.logException(e);
                                progressDialog.dismiss();
                                DialogUtils.showUnsureIfSent(FormCorporateHospitality.this);
                            }

                            @Override
                            public void onNext(ZendeskResponse zendeskResponse) {
                                progressDialog.dismiss();
                                // Only a result equal to "success", ignoring case, opens
                                // ThankYouCorporate; any other result leaves the user on the form
                                // with the dialog already dismissed.
                                if(zendeskResponse.getResult().equalsIgnoreCase("success")) {
                                    Intent i = new Intent(FormCorporateHospitality.this, ThankYouCorporate.class);
                                    startActivity(i);
                                }
                            }

                        }));
                break;
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_home:
                i = new Intent(this, WelcomeActivity.class);
                // NEW_TASK combined with CLEAR_TASK discards the current task, so WelcomeActivity
                // becomes its root and back does not return here.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
        }

        if(i != null) {
            startActivity(i);
        }
    }
}
