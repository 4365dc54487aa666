/*
 * Walks every menu reachable from Welcome breadth-first, tapping each menu button and checking
 * that the opened screen has a toolbar title. Further tests check the toolbar's back and home
 * actions and how the radio button responds to play, pause, a stream error and a failed prepare.
 * Taps and started intents go through the AppRule and the application shadow.
 */
package ie.nortetia.faieventapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.CompetitionActivity;
import ie.nortetia.faieventapp.ui.activities.base.RadioFeedActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;
import ie.nortetia.faieventapp.util.PrefUtils;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {
    @Rule public AppRule app = new AppRule();

    /** Image views with listeners that are not menu entries: toolbar, banners, and the forms' actions. */
    private static final Set<Integer> NOT_MENU = new HashSet<Integer>(Arrays.asList(
            R.id.toolbar_back, R.id.toolbar_home, R.id.ad_banner_top, R.id.ad_bottom_banner_image,
            R.id.change_match, R.id.radio_button, R.id.send, R.id.submit, R.id.add_image));

    /**
     * Recursive depth-first search of the view tree. It appends, in tree order, the id of every
     * clickable ImageView whose id is not in NOT_MENU, and descends into every ViewGroup.
     */
    private static void buttons(View view, List<Integer> ids) {
        if (view instanceof ImageView && view.hasOnClickListeners() && !NOT_MENU.contains(view.getId())) {
            ids.add(view.getId());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons(((ViewGroup) view).getChildAt(i), ids);
            }
        }
    }

    /** Taps every button of Welcome and of each menu it leads to; every screen opens with a title. */
    @Test public void everyMenuButtonOpensItsScreen() {
        // The whole walk runs with the day-one match selected.
        PrefUtils.setPrefSelectedMatch(app.app(), PrefUtils.PREF_MATCH_SELECTED_OPTION_DAY_ONE);
        Set<String> opened = new HashSet<String>();
        // Uses add, which appends at the tail, and pop, which takes from the head, so menus are
        // visited in the order they were found.
        Deque<Activity> menus = new ArrayDeque<Activity>();
        menus.add(app.start(WelcomeActivity.class));
        while (!menus.isEmpty()) {
            Activity menu = menus.pop();
            List<Integer> ids = new ArrayList<Integer>();
            buttons(menu.getWindow().getDecorView(), ids);
            for (int id : ids) {
                app.tap(menu, id);
                Intent next = shadowOf(app.app()).getNextStartedActivity();
                // Every tap must start an intent. The failure message is the button's resource
                // entry name, so a failing assertion names the button.
                assertNotNull(menu.getResources().getResourceEntryName(id), next);
                // An intent with no component is implicit. Only ACTION_VIEW is accepted, and such
                // a target is not walked further.
                if (next.getComponent() == null) {
                    assertEquals(Intent.ACTION_VIEW, next.getAction());
                    continue;
                }
                // Set.add returns false for a class already opened. Each screen class is therefore
                // started and checked once, even when several buttons lead to it, and the walk
                // cannot cycle back into a menu.
                if (!opened.add(next.getComponent().getClassName())) {
                    continue;
                }
                Activity screen = app.startFrom(next);
                assertFalse(next.getComponent().getClassName(),
                        ((BaseActivity) screen).toolbarTitle.getText().toString().isEmpty());
                // Competition screens get their title checked but are not queued, so their buttons
                // are never tapped.
                if (!(screen instanceof CompetitionActivity)) {
                    menus.add(screen);
                }
            }
        }
        // Requires at least 60 distinct screen classes; the message shows the actual count.
        assertTrue(String.valueOf(opened.size()), opened.size() >= 60);
    }

    @Test public void toolbarBackClosesAndHomeClearsTheTask() {
        RadioFeedActivity screen = app.start(RadioFeedActivity.class);
        app.tap(screen, R.id.toolbar_home);
        Intent home = shadowOf(app.app()).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), home.getComponent().getClassName());
        // The flags must equal exactly NEW_TASK together with CLEAR_TASK, no more and no fewer.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        app.tap(screen, R.id.toolbar_back);
        assertTrue(screen.isFinishing());
    }

    /**
     * The button's drawable shows stop after the first tap and play after the second.
     */
    @Test public void radioPlaysThenPauses() {
        RadioFeedActivity screen = app.start(RadioFeedActivity.class);
        ImageView button = (ImageView) screen.findViewById(R.id.radio_button);
        app.tap(screen, R.id.radio_button);
        assertEquals(R.drawable.stop_radio, shadowOf(button.getDrawable()).getCreatedFromResId());
        app.tap(screen, R.id.radio_button);
        assertEquals(R.drawable.play_radio, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test public void radioRecoversFromAStreamErrorAndAFailedPrepare() throws Exception {
        final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
        // Records the shadow of every MediaPlayer in creation order. EMULATE makes calls in an
        // invalid state follow the emulated behaviour instead of the default.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            players.add(shadow);
        });
        RadioFeedActivity screen = app.start(RadioFeedActivity.class);
        ImageView button = (ImageView) screen.findViewById(R.id.radio_button);
        app.tap(screen, R.id.radio_button);
        // Sends a server-died error to the first player. The next tap must leave no dialog showing
        // and must restart playback on that same player, players.get(0).
        players.get(0).invokeErrorListener(MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0);
        app.tap(screen, R.id.radio_button);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(R.drawable.stop_radio, shadowOf(button.getDrawable()).getCreatedFromResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        // Makes setting the radio source throw IOException. Tapping play on a newly started screen
        // must still leave no dialog showing.
        ShadowMediaPlayer.addException(DataSource.toDataSource(AppRule.RADIO), new IOException("unreachable"));
        app.tap(app.start(RadioFeedActivity.class), R.id.radio_button);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
