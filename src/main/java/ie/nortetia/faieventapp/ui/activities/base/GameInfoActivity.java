/*
 * Shows the game info menu, nine image buttons that onClick maps to text screens or to match
 * selection, plus the toolbar back and home buttons. onCreate inflates the layout, gives every
 * view in buttonViews this activity as listener, and passes the activity on for the nav buttons.
 * Every click is resolved by id in the single onClick switch, and the intent that results is
 * started only if one was built.
 */
package ie.nortetia.faieventapp.ui.activities.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.gameinfo.TextBreakingNews;
import ie.nortetia.faieventapp.ui.activities.gameinfo.TextGroupTable;
import ie.nortetia.faieventapp.ui.activities.gameinfo.TextManagersUpdate;
import ie.nortetia.faieventapp.ui.activities.gameinfo.TextMatchTimesActivity;
import ie.nortetia.faieventapp.ui.activities.gameinfo.TextOtherResults;
import ie.nortetia.faieventapp.ui.activities.gameinfo.TextStadiumTv;
import ie.nortetia.faieventapp.ui.activities.gameinfo.TextTeamSheet;
import ie.nortetia.faieventapp.ui.activities.gameinfo.TextUpcomingMatches;
import ie.nortetia.faieventapp.ui.activities.registration.MatchSelectActivity;

import java.util.List;

/**
 * Game info activity
 *
 * @see ie.nortetia.faieventapp.ui.activities.BaseActivity
 */
public class GameInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Screen label
     */
    private static final int SCREEN_LABEL = R.string.game_info;

    /**
     * Butter knife injected list of imageViews
     */
    @InjectViews({R.id.match_times, R.id.team_sheet, R.id.group_table,
            R.id.other_results, R.id.managers_update, R.id.breaking_news,
            R.id.stadium_tv, R.id.upcoming_matches, R.id.change_match})
    List<ImageView> buttonViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_game_info);
        // buttonViews is used right after inflateLayout, so it must be filled by then.
        // REGISTER_ONCLICK, a field initialiser, is already set when onCreate runs.
        ButterKnife.apply(buttonViews, REGISTER_ONCLICK);
        // onClick handles toolbar_back and toolbar_home as well, with this activity passed here as
        // the listener.
        enableNavButtons(this);
    }

    /**
     * Registers this activity as click listener on each view
     */
    final ButterKnife.Action<View> REGISTER_ONCLICK = new ButterKnife.Action<View>() {
        @Override
        public void apply(View view, int index) {
            // The qualified GameInfoActivity.this is needed because a bare this would be the
            // anonymous Action.
            view.setOnClickListener(GameInfoActivity.this);
        }
    };

    @Override
    public void onClick(View view) {
        // intent stays null for back and for any unmatched id, so nothing is started in those
        // cases.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.match_times:
                // Eight of the nine buttons open a plain screen with no extras and no flags, so
                // back returns here.
                intent = new Intent(this,TextMatchTimesActivity.class);
                break;
            case R.id.group_table:
                intent = new Intent(this,TextGroupTable.class);
                break;
            case R.id.managers_update:
                intent = new Intent(this,TextManagersUpdate.class);
                break;
            case R.id.stadium_tv:
                intent = new Intent(this,TextStadiumTv.class);
                break;
            case R.id.team_sheet:
                intent = new Intent(this,TextTeamSheet.class);
                break;
            case R.id.other_results:
                intent = new Intent(this,TextOtherResults.class);
                break;
            case R.id.breaking_news:
                intent = new Intent(this,TextBreakingNews.class);
                break;
            case R.id.upcoming_matches:
                intent = new Intent(this,TextUpcomingMatches.class);
                break;
            case R.id.change_match:
                intent = new Intent(this, MatchSelectActivity.class);
                // Changing match clears the whole task and makes MatchSelectActivity its root, so
                // back cannot return to this screen afterwards.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            case R.id.toolbar_back:
                // Back ends this activity through the normal back behaviour and builds no intent.
                onBackPressed();
                break;
            case R.id.toolbar_home:
                intent = new Intent(this, WelcomeActivity.class);
                // Home uses the same clear-task pair, which leaves WelcomeActivity as the only
                // activity in the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    protected void customiseActionBar() {
        // SCREEN_LABEL is a string resource id and has to be resolved to text for the title.
        setTitle(getResources().getString(SCREEN_LABEL));
    }
}
