/*
 * Checks which screen LaunchActivity starts as registration preferences are added one at a time.
 * Each launch reads whatever preferences earlier steps have left in place.
 */
package ie.nortetia.faieventapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import ie.nortetia.faieventapp.ui.activities.LaunchActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;
import ie.nortetia.faieventapp.ui.activities.registration.MatchSelectActivity;
import ie.nortetia.faieventapp.ui.activities.registration.RegisterActivity;
import ie.nortetia.faieventapp.ui.activities.registration.WelcomeMessageActivity;
import ie.nortetia.faieventapp.util.PrefUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Rule public AppRule app = new AppRule();

    /**
     * Runs a fresh LaunchActivity through setup, then reads the next intent it started from the
     * application shadow and returns that intent's target class name.
     */
    private String routed() {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent next = shadowOf(app.app()).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    /**
     * The order matters because each step builds on the previous ones. No email leads to Register.
     * An email with the first-launch flag still set leads to WelcomeMessage. First launch cleared
     * with no match set leads to MatchSelect. A selected match leads to Welcome.
     */
    @Test public void routesByRegistrationFirstLaunchAndMatch() {
        assertEquals(RegisterActivity.class.getName(), routed());
        PrefUtils.setPrefRegisteredEmail(app.app(), "fan@example.com");
        assertEquals(WelcomeMessageActivity.class.getName(), routed());
        PrefUtils.setPrefIsFirstLaunch(app.app(), false);
        assertEquals(MatchSelectActivity.class.getName(), routed());
        PrefUtils.setPrefSelectedMatch(app.app(), PrefUtils.PREF_MATCH_SELECTED_OPTION_DAY_TWO);
        assertEquals(WelcomeActivity.class.getName(), routed());
    }

}
