/*
 * Shows a static thank-you screen for the selfie competition that has only toolbar navigation:
 * home clears the task and restarts at WelcomeActivity, and back calls onBackPressed.
 */
package ie.nortetia.faieventapp.ui.activities.competition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;

public class ThankYouCompetition extends BaseActivity
        implements View.OnClickListener {

    private static final String SCREEN_LABEL = "Selfie Competition";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflateLayout(R.layout.activity_competition_thank_you);

        enableNavButtons(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Ids other than the two toolbar buttons leave intent null, so the check below starts
        // nothing.
        switch (v.getId()) {
            case R.id.toolbar_home:
                intent = new Intent(this, WelcomeActivity.class);
                // NEW_TASK with CLEAR_TASK removes the activities beneath, so back cannot return
                // to them.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case R.id.toolbar_back:
                onBackPressed();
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


}
