package ie.nortetia.faieventapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import ie.nortetia.faieventapp.util.PrefUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.StandInServer;

/**
 * Joins the app as it runs: the stand-in server in-process with the proxy setting pointed at it,
 * the radio stream made known to Robolectric's media player (the phone's stand-in), the screens
 * started by the intents the screens send, and waits for the background threads.
 */
public class AppRule extends ExternalResource {
    /** The radio stream the radio screen plays. */
    static final String RADIO = "http://av.rasset.ie/av/live/radio/radio1.m3u";

    private static StandInServer server;
    private int seenBefore;

    @Override
    protected void before() throws Exception {
        if (server == null) {
            server = StandInServer.startAsProxy(0);
        }
        seenBefore = server.received().size();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RADIO),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        // PrefUtils keeps the first preferences it is given; each test has a new app.
        Field sp = PrefUtils.class.getDeclaredField("sp");
        sp.setAccessible(true);
        sp.set(null, null);
    }

    public StandInServer server() {
        return server;
    }

    public FaiApp app() {
        return (FaiApp) RuntimeEnvironment.getApplication();
    }

    public <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(app(), screen)).setup().get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T startFrom(Intent intent) {
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the screen that the last startActivity asked for. */
    public <T extends Activity> T next() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return startFrom(intent);
    }

    /** Registers a user with the server through the app's own service and stores the key it returns. */
    public String register() {
        String key = app().getInfoService().postRegistration("Pat Fan", "pat@example.com", "0871234567",
                "5/3/1990", "", "android", "0").toBlocking().first().getApi_key();
        PrefUtils.setPrefLoginInfo(app(), "Pat Fan", "pat@example.com", "0871234567", "5/3/1990");
        PrefUtils.setPrefApiKey(app(), key);
        return key;
    }

    /** The requests the server received on that route during this test, oldest first. */
    public List<StandInServer.Received> received(String route) {
        List<StandInServer.Received> all = server.received();
        List<StandInServer.Received> found = new ArrayList<StandInServer.Received>();
        for (StandInServer.Received request : all.subList(seenBefore, all.size())) {
            if (request.route.equals(route)) {
                found.add(request);
            }
        }
        return found;
    }

    /** Waits until the screen's progress dialog is gone: the server's reply has been handled. */
    public void awaitReply() throws Exception {
        await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return !(dialog instanceof ProgressDialog && dialog.isShowing());
        });
    }

    /** The message of the dialog shown last. */
    public String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
    }

    public void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    public void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull("no view to tap", view);
        view.performClick();
        idle();
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, and the app's clock, until the condition holds, while the io threads work. */
    public void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }
}
