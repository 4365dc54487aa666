/*
 * Collects a lost-child report and posts it to the information service. onCreate fills the
 * read-only name and mobile lines from saved preferences and prepares a progress dialog. Tapping
 * send shows that dialog, sends the API key, a fixed subject and the four text fields on an IO
 * thread, and handles the reply on the main thread. A reply whose result is success opens the
 * thank-you screen, while a failure is logged and a dialog says the report may not have been sent.
 */
package ie.nortetia.faieventapp.ui.activities.help;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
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

public class ReportLostChild extends BaseActivity implements View.OnClickListener {

    private static final String SCREEN_LABEL = "Reporting A Lost Child";
    @InjectView(R.id.send)
    ImageView send;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.number)
    TextView number;
    @InjectView(R.id.message)
    EditText message;
    @InjectView(R.id.name_edit)
    EditText nameEdit;
    @InjectView(R.id.time_edit)
    EditText timeEdit;
    @InjectView(R.id.loc_edit)
    EditText locEdit;

    /**
     * Created once in onCreate and shown for the whole request; both onNext and onError dismiss
     * it.
     */
    ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_report_lost);

        enableNavButtons(this);
        // getDimensionPixelSize already yields pixels, so the unit is given as COMPLEX_UNIT_PX to
        // keep the size from being scaled a second time.
        toolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.smaller_title));

        send.setOnClickListener(this);
        // These two lines are labels built from stored registration details; they are not part of
        // the request that send posts.
        name.setText("Name: " +PrefUtils.getPrefRegisteredName(this));
        number.setText("Mobile: " +PrefUtils.getPrefRegisteredPhone(this));

        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Reporting lost child...");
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
            case R.id.send:
                progressDialog.show();
                // The text fields are passed as message, location, name and time, and that order
                // must match postReportLostChild's parameters. subscribeOn runs the request on the
                // IO scheduler, and observeOn brings the callbacks back to the main thread, where
                // the dialog and the activity start can be used.
                subscriptions.add(FaiApp.get(this)
                        .getInfoService()
                        .postReportLostChild(
                                PrefUtils.getPrefApiKey(this),
                                "REPORTING LOST CHILD",
                                message.getText().toString(),
                                locEdit.getText().toString(),
                                nameEdit.getText().toString(),
                                timeEdit.getText().toString())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<ZendeskResponse>() {
                            // All handling happens in onNext and onError, so completion needs no
                            // action.
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failure is logged and the user is told the report may not
                                // have been sent. They stay on the form with their entries intact.
                                Crashlytics.logException(e);

                                progressDialog.dismiss();
                                DialogUtils.showUnsureIfSent(ReportLostChild.this);
                            }

                            @Override
                            public void onNext(ZendeskResponse zendeskResponse) {

                                // The dialog is dismissed before the result check, so it closes
                                // for any reply.
                                progressDialog.dismiss();

                                // The match ignores case, so "SUCCESS" also opens the thank-you
                                // screen; any other result only closes the dialog and leaves the
                                // form as it was filled in.
                                if (zendeskResponse.getResult().equalsIgnoreCase("success")) {
                                    // This activity is not finished here, so it stays below the
                                    // thank-you screen in the back stack.
                                    Intent intent = new Intent(ReportLostChild.this, ReportLostChildThankYou.class);
                                    startActivity(intent);
                                }
                            }
                        }));
                break;
            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }
}
