/*
 * Routing screen with no layout of its own. It reads saved preferences, starts exactly one next
 * screen and then finishes itself, so Back does not return here.
 */
package ie.nortetia.faieventapp.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;
import ie.nortetia.faieventapp.ui.activities.registration.MatchSelectActivity;
import ie.nortetia.faieventapp.ui.activities.registration.RegisterActivity;
import ie.nortetia.faieventapp.ui.activities.registration.WelcomeMessageActivity;
import ie.nortetia.faieventapp.util.PrefUtils;

public class LaunchActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent;
        // With no registered email, the user goes to registration first. Otherwise a first launch
        // shows the welcome message, a selected match of 0 leads to match selection, and any other
        // match goes to the welcome screen.
        if(!PrefUtils.getPrefRegisteredEmail(this).isEmpty()) {
            if(PrefUtils.getPrefIsFirstLaunch(this)) {
                intent = new Intent(LaunchActivity.this, WelcomeMessageActivity.class);
            }else {
                if(PrefUtils.getPrefSelectedMatch(this) == 0) {
                    intent = new Intent(LaunchActivity.this, MatchSelectActivity.class);
                }else{
                    intent = new Intent(LaunchActivity.this, WelcomeActivity.class);
                }
            }
        }else {
            intent = new Intent(LaunchActivity.this, RegisterActivity.class);
        }

        startActivity(intent);
        finish();
    }
}
