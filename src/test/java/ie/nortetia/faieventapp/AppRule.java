package ie.nortetia.faieventapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import ie.nortetia.faieventapp.util.PrefUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Joins the app as it runs: the stand-in server in-process with the proxy setting pointed at it,
 * the screens started by the intents the screens send, and waits for the background threads.
 */
public class AppRule extends ExternalResource {
    private static StandInServer server;

    @Override
    protected void before() throws Exception {
        if (server == null) {
            server = StandInServer.startAsProxy(0);
        }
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

    /** Starts the screen that the last startActivity asked for. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T next() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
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

    /** Idles the main looper until the condition holds, while the io threads work. */
    public void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }
}
