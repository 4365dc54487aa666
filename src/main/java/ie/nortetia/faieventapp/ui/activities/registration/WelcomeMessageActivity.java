/*
 * Shows the welcome text after registration. On continue it turns the stored first-launch flag off
 * and then opens match selection. Back and home work as on the other registration screens, with
 * home clearing the task down to WelcomeActivity. The flag is the only stored value this screen
 * changes.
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
import ie.nortetia.faieventapp.util.PrefUtils;

/**
 * The first-launch welcome text. LaunchActivity shows it until continue clears the first-launch
 * flag; continue then asks for the match.
 */
public class WelcomeMessageActivity extends BaseActivity implements View.OnClickListener {

    private static final String SCREEN_LABEL = "Welcome";

    @InjectView(R.id.button)
    ImageView button;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_welcome_message);
        enableNavButtons(this);
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.button:
                // Cleared before match selection opens, so the flag stays off even if that screen
                // is left without a choice. Leaving here by back or home keeps it set.
                PrefUtils.setPrefIsFirstLaunch(this, false);
                // Started without flags, so this screen remains below match selection and back
                // returns to it.
                intent = new Intent(this, MatchSelectActivity.class);
                break;
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_home:
                intent = new Intent(this, WelcomeActivity.class);
                // Clearing the task removes the registration screens as well, so back cannot reach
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
