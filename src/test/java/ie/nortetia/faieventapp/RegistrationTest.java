/*
 * Tests the registration flow: the form's validation, the date picker, the register request and
 * the stored preferences. It then follows the screen chain from thank-you through the welcome
 * message and match selection to Welcome.
 */
package ie.nortetia.faieventapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;
import ie.nortetia.faieventapp.ui.activities.registration.MatchSelectActivity;
import ie.nortetia.faieventapp.ui.activities.registration.RegisterActivity;
import ie.nortetia.faieventapp.ui.activities.registration.ThankYouActivity;
import ie.nortetia.faieventapp.ui.activities.registration.WelcomeMessageActivity;
import ie.nortetia.faieventapp.util.PrefUtils;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    @Rule public AppRule app = new AppRule();

    @Test public void registerStoresTheServersKeyAndThanks() throws Exception {
        final RegisterActivity screen = app.start(RegisterActivity.class);
        app.type(screen, R.id.name_edit, "Pat Fan");
        app.type(screen, R.id.email_edit, "pat@example.com");
        app.type(screen, R.id.phone_edit, "0871234567");
        app.tap(screen, R.id.dob_edit);
        // Tapping the date field opens a DatePickerDialog. updateDate takes a zero-based month, so
        // (1990, 2, 5) is 5 March 1990, shown as "5/3/1990": day, one-based month, year.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks posted to the main looper, so the field shows the picked date before it
        // is read.
        app.idle();
        assertEquals("5/3/1990", ((EditText) screen.findViewById(R.id.dob_edit)).getText().toString());
        app.tap(screen, R.id.submit);
        // Registration finishes asynchronously, so the test waits until an API key has been
        // stored.
        app.await(() -> !PrefUtils.getPrefApiKey(screen).isEmpty());

        StandInServer.Received posted = app.received("api/customer/register").get(0);
        Map<String, String> fields = posted.fields;
        assertEquals("match1.eventapi.example", posted.host);
        assertEquals("Pat Fan", fields.get("fullname"));
        assertEquals("5/3/1990", fields.get("date_of_birth"));
        // The marketing field is posted as "0" because the test never sets it.
        assertEquals("0", fields.get("marketing"));
        assertEquals("pat@example.com", PrefUtils.getPrefRegisteredEmail(screen));
        assertEquals("0871234567", PrefUtils.getPrefRegisteredPhone(screen));
        assertTrue(app.next() instanceof ThankYouActivity);
    }

    /**
     * Phone and date of birth are left empty. Submitting shows the complete-form dialog, and no
     * register request is recorded.
     */
    @Test public void anEmptyFieldPostsNothing() {
        RegisterActivity screen = app.start(RegisterActivity.class);
        app.type(screen, R.id.name_edit, "Pat Fan");
        app.type(screen, R.id.email_edit, "pat@example.com");
        app.tap(screen, R.id.submit);
        assertEquals(screen.getString(R.string.dialog_complete_form), app.dialogMessage());
        assertTrue(app.received("api/customer/register").isEmpty());
    }

    @Test public void welcomeMessageThenMatchSelectOpensWelcomeForThatMatch() {
        ThankYouActivity thanks = app.start(ThankYouActivity.class);
        app.tap(thanks, R.id.button);
        WelcomeMessageActivity message = app.next();
        app.tap(message, R.id.button);
        // Tapping through the welcome message clears the first-launch flag.
        assertFalse(PrefUtils.getPrefIsFirstLaunch(message));
        MatchSelectActivity select = app.next();
        app.tap(select, R.id.match_two);
        assertEquals(PrefUtils.PREF_MATCH_SELECTED_OPTION_DAY_TWO, PrefUtils.getPrefSelectedMatch(select));
        WelcomeActivity welcome = app.next();
        // Choosing match two stores day two, and the Welcome screen that follows shows the
        // Scotland banner.
        assertEquals(R.drawable.scotland_banner, shadowOf(welcome.adBannerTop.getDrawable()).getCreatedFromResId());
    }
}
