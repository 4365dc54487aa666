/*
 * Shows the confirmation page that ReportLostChild opens after a successful report, and reuses
 * that screen's title. Only the toolbar home and back ids are handled: home restarts at
 * WelcomeActivity in a fresh task, and back defers to onBackPressed.
 */
package ie.nortetia.faieventapp.ui.activities.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;

public class ReportLostChildThankYou extends BaseActivity implements View.OnClickListener {

    private static final String SCREEN_LABEL = "Reporting A Lost Child";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_report_lost_child_thankyou);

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
                // NEW_TASK together with CLEAR_TASK drops the existing task, so back cannot return
                // to the report screens below.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case R.id.toolbar_back:
                onBackPressed();
                break;
            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }
}
