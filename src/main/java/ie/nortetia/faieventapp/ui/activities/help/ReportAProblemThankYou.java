/*
 * Shows a static thank-you page after a problem report, titled with a fixed string. Its onClick
 * reacts only to the toolbar home and back ids. Home starts WelcomeActivity with NEW_TASK and
 * CLEAR_TASK, so the existing task and its back stack are dropped, while back defers to
 * onBackPressed.
 */
package ie.nortetia.faieventapp.ui.activities.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;

public class ReportAProblemThankYou extends BaseActivity implements View.OnClickListener {

    private static final String SCREEN_LABEL = "Report A Problem";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_report_a_problem_thank_you);

        enableNavButtons(this);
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
            // Any other id leaves intent null, so the click does nothing.
            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }
}
