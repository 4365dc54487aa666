/*
 * Shows a scrolling list of tweets from one fixed user timeline, built with the Twitter TweetUI
 * library and set as the adapter of the injected ListView. Toolbar clicks come back to onClick,
 * where home restarts the task at WelcomeActivity and back acts as the system back key.
 */
package ie.nortetia.faieventapp.ui.activities.gameinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.InjectView;

import com.twitter.sdk.android.tweetui.TweetTimelineListAdapter;
import com.twitter.sdk.android.tweetui.UserTimeline;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.data.api.InformationService;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;

public class TextBreakingNews extends BaseActivity implements View.OnClickListener {

    private static final String SCREEN_LABEL = "Breaking News";

    private static final String urlId = "15";

    /**
     * Bound to android.R.id.list by TextBreakingNews$$ViewInjector, and left non-private so that
     * class can assign it.
     */
    @InjectView(android.R.id.list)
    ListView listView;

    private InformationService informationService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_breaking_news);
        enableNavButtons(this);

        // The timeline is built from a fixed screen name, and the adapter fetches and pages the
        // tweets itself, so no request is issued here.
        final UserTimeline userTimeline = new UserTimeline.Builder()
                .screenName("FAIreland")
                .build();
        final TweetTimelineListAdapter adapter = new TweetTimelineListAdapter(this, userTimeline);
        listView.setAdapter(adapter);
    }


    @Override
    protected void customiseActionBar() {
        setTitle(SCREEN_LABEL);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_home:
                //Navigate to the main activity and clear all other activities from the stack.
                Intent intent = new Intent(this, WelcomeActivity.class);
                // CLEAR_TASK only takes effect together with NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            case R.id.toolbar_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }


}
