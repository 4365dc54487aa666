/*
 * Serves as the home menu. onCreate registers this activity as the click listener on nine menu
 * buttons and the terms link, and onClick maps each id to the screen it opens. It also sets the
 * top banner from the match stored in preferences. The top banner, the bottom banner and the
 * credit view each get their own listener that opens a fixed web page through an implicit view
 * intent. Unlike the other menus, onClick has no toolbar cases, and this screen does not call
 * enableNavButtons.
 */
package ie.nortetia.faieventapp.ui.activities.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.registration.MatchSelectActivity;
import ie.nortetia.faieventapp.ui.activities.registration.TextTerms;
import ie.nortetia.faieventapp.util.PrefUtils;

import java.util.List;

public class WelcomeActivity extends BaseActivity implements View.OnClickListener {
    private static final int SCREEN_LABEL = R.string.welcome;

    /* Fields */
    @InjectViews({
            R.id.game_info,
            R.id.information,
            R.id.radio_feed,
            R.id.help,
            R.id.buy,
            R.id.competition,
            R.id.your_feedback,
            R.id.tickets_and_membership,
            R.id.change_match
    }) List<ImageView> buttonViews;

    /**
     * Terms link, handled by the shared onClick rather than by an anonymous listener of its own.
     */
    @InjectView(R.id.t_and_c) TextView tAndC;

    final ButterKnife.Action<View> REGISTER_ONCLICK = new ButterKnife.Action<View>() {
        @Override
        public void apply(View view, int i) {
            view.setOnClickListener(WelcomeActivity.this);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflateLayout(R.layout.activity_welcome);

        // Every menu button, change match included, gets this activity as its listener. A new id
        // added to the annotation also needs a case in onClick.
        ButterKnife.apply(buttonViews, REGISTER_ONCLICK);

        // The top banner is set from the match selection saved in preferences.
        setAdBannerTop(PrefUtils.getPrefSelectedMatch(this));

        // adBannerTop, adBannerBottom and poweredBy are not declared here, so they come from
        // BaseActivity. Each of them opens its page in whatever app handles a view intent.
        adBannerTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.matchday-tickets.example/team/tickets-membership/upcoming-fixtures"));
                startActivity(intent);
            }
        });

        adBannerBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.matchday-tickets.example/team/tickets-membership/season-tickets"));
                startActivity(intent);
            }
        });

        poweredBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.app-studio.example"));
                startActivity(intent);
            }
        });

        tAndC.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Stays null for any id without a case, so nothing starts then.
        Intent intent = null;

        switch(view.getId()) {
            case R.id.change_match:
                intent = new Intent(this, MatchSelectActivity.class);
                // Clearing the task leaves match selection as the only activity, so back from it
                // cannot return to this menu.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;

            case R.id.game_info:
                intent = new Intent(this, GameInfoActivity.class);
                break;

            case R.id.radio_feed:
                intent = new Intent(this, RadioFeedActivity.class);
                break;

            case R.id.buy:
                intent = new Intent(this, BuyActivity.class);
                break;

            case R.id.your_feedback:
                intent = new Intent(this, YourFeedbackActivity.class);
                break;

            case R.id.information:
                intent = new Intent(this, InformationActivity.class);
                break;

            case R.id.help:
                intent = new Intent(this, GettingHelpActivity.class);
                break;

            case R.id.competition:
                intent = new Intent(this, CompetitionActivity.class);
                break;

            case R.id.tickets_and_membership:
                intent = new Intent(this, TicketsAndMembershipActivity.class);
                break;

            // The terms link shares this switch with the menu buttons because the same listener
            // was set on it.
            case R.id.t_and_c:
                intent = new Intent(this, TextTerms.class);
                break;
        }

        if(intent != null) startActivity(intent);
    }

    @Override
    protected void customiseActionBar() {
        this.setTitle(getResources().getString(SCREEN_LABEL));
    }
}
