/*
 * Shows a static thank-you layout after feedback and offers only toolbar navigation. Home restarts
 * the task at WelcomeActivity, and back behaves as the system back key. The title comes from
 * SCREEN_LABEL through the customiseActionBar hook.
 */
package ie.nortetia.faieventapp.ui.activities.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;

public class ThankYouFeedback extends BaseActivity implements View.OnClickListener {

    private static final String SCREEN_LABEL = "Your Feedback";

    public ThankYouFeedback() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_thank_you_feedback);
        // Passes this activity in as the OnClickListener whose onClick handles the two toolbar
        // ids.
        enableNavButtons(this);

    }


    @Override
    public void onClick(View v) {
        // Stays null for every id except toolbar_home, so only home starts an activity below.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.toolbar_home:
                //Navigate to the main activity and clear all other activities.
                intent = new Intent(this, WelcomeActivity.class);
                // CLEAR_TASK only takes effect together with NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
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

    @Override
    protected void customiseActionBar() {
        setTitle(SCREEN_LABEL);
    }
}
