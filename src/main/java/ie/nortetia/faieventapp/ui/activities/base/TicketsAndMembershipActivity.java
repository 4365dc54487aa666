/*
 * Shows the tickets and membership menu. onCreate registers this activity as the click listener on
 * the four bound buttons and shrinks the toolbar title text. onClick turns the tapped id into an
 * intent: upcoming matches opens a web page in whatever app handles a view action, the other three
 * buttons open screens of this app, and the toolbar ids go back or restart at the welcome screen.
 */
package ie.nortetia.faieventapp.ui.activities.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.tickets.FormCorporateHospitality;
import ie.nortetia.faieventapp.ui.activities.tickets.TextClubIreland;
import ie.nortetia.faieventapp.ui.activities.tickets.TextSeasonTickets;

import java.util.List;

public class TicketsAndMembershipActivity extends BaseActivity implements View.OnClickListener{

    private static final int SCREEN_LABEL = R.string.tickets_and_membership;

    @InjectViews({
            R.id.season_tickets,
            R.id.upcoming_matches,
            R.id.corporate_hospitality,
            R.id.club_ireland
    }) List<ImageView> buttonViews;

    /**
     * One shared action for every button in the list; the index argument is not needed.
     */
    final ButterKnife.Action<View> REGISTER_ONCLICK = new ButterKnife.Action<View>() {
        @Override
        public void apply(View view, int i) {
            view.setOnClickListener(TicketsAndMembershipActivity.this);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflateLayout(R.layout.activity_tickets_and_membership);

        ButterKnife.apply(buttonViews, REGISTER_ONCLICK);

        enableNavButtons(this);

        // The dimension resource is read as whole pixels, so COMPLEX_UNIT_PX stops the size from
        // being scaled a second time as sp would be.
        toolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.smaller_title));
    }

    @Override
    public void onClick(View view) {
        // Stays null for back and for any unmatched id, so nothing is started in those cases.
        Intent intent = null;

        switch (view.getId()) {
            case R.id.upcoming_matches:
                // An implicit view intent, so the system picks the app that shows the page.
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.matchday-tickets.example/team/tickets-membership/upcoming-fixtures"));
                break;

            case R.id.season_tickets:
                intent = new Intent(this, TextSeasonTickets.class);
                break;

            case R.id.corporate_hospitality:
                intent = new Intent(this, FormCorporateHospitality.class);
                break;

            case R.id.club_ireland:
                intent = new Intent(this, TextClubIreland.class);
                break;

            case R.id.toolbar_back:
                onBackPressed();
                break;

            // Clearing the task leaves the welcome screen as the only activity in it.
            case R.id.toolbar_home:
                intent = new Intent(this, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
        }

        if(intent != null) startActivity(intent);
    }

    @Override
    protected void customiseActionBar() {
        this.setTitle(getResources().getString(SCREEN_LABEL));
    }


}
