/*
 * Collects a name, email, phone and date of birth for the selfie competition, with each field
 * prefilled from stored preferences. Submitting with all four filled saves them through PrefUtils
 * and opens ThankYouCompetition; otherwise a dialog asks the user to complete the form. Tapping
 * the date field opens a picker, and the chosen date comes back through returnDate.
 */
package ie.nortetia.faieventapp.ui.activities.competition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.InjectView;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;
import ie.nortetia.faieventapp.util.DialogUtils;
import ie.nortetia.faieventapp.util.PrefUtils;

public class FormCompetitionActivity extends BaseActivity
        implements View.OnClickListener, DialogUtils.DobDialog.DatePickerDialogListener {

    private static final String SCREEN_LABEL = "Selfie Competition";


    @InjectView(R.id.submit)
    ImageView button;

    @InjectView(R.id.name_edit)
    EditText nameEdit;
    @InjectView(R.id.email_edit)
    EditText emailEdit;
    @InjectView(R.id.phone_edit)
    EditText phoneEdit;
    @InjectView(R.id.dob_edit)
    EditText dobEdit;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflateLayout(R.layout.activity_competition_form);

        // Only submit and the date field are wired here; the toolbar buttons are given this
        // activity through enableNavButtons.
        button.setOnClickListener(this);
        dobEdit.setOnClickListener(this);
        enableNavButtons(this);

        nameEdit.setText(PrefUtils.getPrefRegisteredName(this));
        emailEdit.setText(PrefUtils.getPrefRegisteredEmail(this));
        phoneEdit.setText(PrefUtils.getPrefRegisteredPhone(this));
        dobEdit.setText(PrefUtils.getPrefRegisteredDob(this));



    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.submit:
                // isEmpty does not trim, so a field holding only spaces counts as filled.
                if (!nameEdit.getText().toString().isEmpty()
                        && !emailEdit.getText().toString().isEmpty()
                        && !phoneEdit.getText().toString().isEmpty()
                        && !dobEdit.getText().toString().isEmpty()) {
                    PrefUtils.setPrefLoginInfo(this,nameEdit.getText().toString(),
                            emailEdit.getText().toString(),
                            phoneEdit.getText().toString(),
                            dobEdit.getText().toString());

                    intent = new Intent(this, ThankYouCompetition.class);
                } else {
                    // When validation fails, the dialog shows, intent stays null and the entered
                    // text is kept.
                    DialogUtils.showCompleteFormDialog(this);
                }

                break;
            case R.id.toolbar_home:
                intent = new Intent(this, WelcomeActivity.class);
                // NEW_TASK with CLEAR_TASK clears the current task so that WelcomeActivity becomes
                // its root.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.dob_edit:
                // The picker reports back to this activity, which implements
                // DatePickerDialogListener.
                DialogUtils.showDobPicker(this);
                break;


        }
        if (intent != null) {
            startActivity(intent);

        }
    }

    @Override
    protected void customiseActionBar() {
        setTitle(SCREEN_LABEL);
    }

    @Override
    public void returnDate(int year, int month, int day) {
        // Writes day/month/year without padding; for example, returnDate(1990, 5, 3) shows
        // 3/5/1990.
        dobEdit.setText(day + "/" + month + "/" + year);
    }
}
