/*
 * Confirms a completed registration, and its single button opens the welcome message. The toolbar
 * back button leaves, and home restarts the task at WelcomeActivity. onClick builds an intent only
 * for the cases that navigate and starts it once at the end.
 */
package ie.nortetia.faieventapp.ui.activities.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;

/**
 * Confirms the registration; continue opens the first-launch welcome message.
 */
public class ThankYouActivity extends BaseActivity implements View.OnClickListener {

    private static final String SCREEN_LABEL = "Thank You";

    @InjectView(R.id.button)
    ImageView button;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_thank_you);
        enableNavButtons(this);
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Stays null for back, which navigates by itself, and for any other id.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.button:
                // No flags are set, so this screen stays on the stack under the welcome message
                // and back returns to it.
                intent = new Intent(this, WelcomeMessageActivity.class);
                break;
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_home:
                intent = new Intent(this, WelcomeActivity.class);
                // Clearing the task drops the registration screens too, so back cannot return to
                // them.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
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
