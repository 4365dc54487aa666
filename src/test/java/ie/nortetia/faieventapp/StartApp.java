package ie.nortetia.faieventapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import ie.nortetia.faieventapp.ui.activities.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start here, where Robolectric is its host (see the README): the stand-in server and the radio
 * stream (AppRule), then the app as Android starts it from the manifest's launcher entry. Each screen that opens is
 * printed (class, title, visible texts, the ids of its image buttons) and saved as a PNG under
 * target/screens. -Dtaps=id,id,... taps those views one after another.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Rule public AppRule appRule = new AppRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<Activity> backStack = new ArrayDeque<Activity>();
    private int shown;

    @Test
    public void start() throws Exception {
        File[] old = new File("target/screens").listFiles();
        for (File png : old != null ? old : new File[0]) {
            png.delete();
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = appRule.startFrom(launch);
        screen = follow(screen);
        for (String name : System.getProperty("taps", "").split(",")) {
            if (name.trim().isEmpty()) {
                continue;
            }
            int id = app.getResources().getIdentifier(name.trim(), "id", app.getPackageName());
            View view = screen.findViewById(id);
            System.out.println("> tap " + name + (view == null ? ": no such view on this screen" : ""));
            if (view != null) {
                view.performClick();
                screen = follow(screen);
            }
        }
    }

    /**
     * Lets the background work finish, opens the screen that was started (or goes back to the one
     * before when this one finished) and shows it.
     */
    private Activity follow(Activity screen) throws Exception {
        settle();
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null && screen.isFinishing() && !backStack.isEmpty()) {
            screen = backStack.pop();
        }
        while (next != null && next.getComponent() != null) {
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                backStack.clear();
            } else if (!screen.isFinishing()) {
                backStack.push(screen);
            }
            screen = appRule.startFrom(next);
            settle();
            next = shadowOf(app).getNextStartedActivity();
        }
        if (next != null) {
            System.out.println("> opens outside the app: " + next.getAction() + " " + next.getData());
        }
        show(screen);
        return screen;
    }

    /** Runs the main looper for a second of the app's clock, so that delayed work (image loads) runs too. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
    }

    private void show(Activity screen) throws Exception {
        String title = screen instanceof BaseActivity && ((BaseActivity) screen).toolbarTitle != null
                ? String.valueOf(((BaseActivity) screen).toolbarTitle.getText()) : String.valueOf(screen.getTitle());
        System.out.println("== " + screen.getClass().getSimpleName() + " \"" + title + "\"");
        View root = screen.getWindow().getDecorView();
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", String.format("%02d-%s.png", ++shown, screen.getClass().getSimpleName()));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screen saved to " + file);
    }

    private void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        } else if (view instanceof WebView && shadowOf((WebView) view).getLastLoadData() != null) {
            System.out.println("   [page] " + Html.fromHtml(shadowOf((WebView) view).getLastLoadData().data).toString().trim().replace('\n', ' '));
        } else if (view instanceof ImageView && view.isClickable() && view.getId() != View.NO_ID) {
            System.out.println("   [" + app.getResources().getResourceEntryName(view.getId()) + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
