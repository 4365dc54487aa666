/*
 * Shows a static confirmation layout, titled I Am Lost, which IAmLost opens after a successful
 * send. onClick handles only the toolbar back and home ids.
 */
package ie.nortetia.faieventapp.ui.activities.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;

public class IAmLostThankYou extends BaseActivity
                            implements View.OnClickListener {
    private static final String SCREEN_LABEL = "I Am Lost";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflateLayout(R.layout.activity_i_am_lost_thankyou);

        // enableNavButtons gets this activity, whose onClick handles the toolbar ids.
        enableNavButtons(this);
    }

    @Override
    protected void customiseActionBar() {
        setTitle(SCREEN_LABEL);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;

        switch (v.getId()) {
            // NAV
            case R.id.toolbar_back:
                // Back leaves intent null, so only onBackPressed runs.
                onBackPressed();
                break;
            case R.id.toolbar_home:
                intent = new Intent(this, WelcomeActivity.class);
                // Clearing the task removes the lost form as well, so Back from the welcome screen
                // does not return to it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }
}
