/*
 * Shows the getting-help menu, eight image buttons that onClick sends to help, text, form or map
 * screens, plus the toolbar back and home buttons. onCreate inflates the layout, registers this
 * activity as listener on every view in buttonViews, and passes the activity on for the nav
 * buttons. Every click lands in the one onClick switch, which starts an intent only if a case
 * built one.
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
import ie.nortetia.faieventapp.ui.activities.help.BathroomBarRestaurant;
import ie.nortetia.faieventapp.ui.activities.help.FormReportAProblem;
import ie.nortetia.faieventapp.ui.activities.help.LostChildActivity;
import ie.nortetia.faieventapp.ui.activities.help.TextAccessibility;
import ie.nortetia.faieventapp.ui.activities.help.TextLostProperty;
import ie.nortetia.faieventapp.ui.activities.help.TextYourSeat;
import ie.nortetia.faieventapp.ui.activities.information.MapsAndDirectionsActivity;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.FirstAidLevels;

import java.util.List;

/**
 * Getting help activity
 *
 * @see BaseActivity
 */
public class GettingHelpActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Screen label
     */
    private static final int SCREEN_LABEL = R.string.getting_help;

    /**
     * Butter knife injected list of imageViews
     */
    @InjectViews({R.id.lost_child, R.id.lost_property, R.id.first_aid, R.id.seating_issues, R.id.bathrooms_bars_restaurants,
            R.id.accessibility, R.id.report_a_problem, R.id.maps_and_directions})
    List<ImageView> buttonViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_getting_help);
        // buttonViews is used right after inflateLayout, so it must be filled by then.
        // REGISTER_ONCLICK, a field initialiser, already exists when onCreate runs.
        ButterKnife.apply(buttonViews, REGISTER_ONCLICK);
        // onClick covers toolbar_back and toolbar_home too, and this activity is passed here as
        // the listener.
        enableNavButtons(this);
    }

    /**
     * Registers this activity as click listener on each view
     */
    final ButterKnife.Action<View> REGISTER_ONCLICK = new ButterKnife.Action<View>() {
        @Override
        public void apply(View view, int index) {
            // The qualified GettingHelpActivity.this is needed because a bare this would be the
            // anonymous Action.
            view.setOnClickListener(GettingHelpActivity.this);
        }
    };

    @Override
    public void onClick(View view) {
        // intent stays null for back and for any unmatched id, so those clicks start no activity.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.lost_child:
                intent = new Intent(this, LostChildActivity.class);
                break;
            case R.id.first_aid:
                // First aid opens the first-aid levels screen from the maps-and-directions area,
                // not a text screen from the help package.
                intent = new Intent(this, FirstAidLevels.class);
                break;
            case R.id.bathrooms_bars_restaurants:
                intent = new Intent(this, BathroomBarRestaurant.class);
                break;
            case R.id.report_a_problem:
                intent = new Intent(this, FormReportAProblem.class);
                break;
            case R.id.lost_property:
                // GettingHelpActivity.this here is the same object as the bare this used in the
                // other cases.
                intent = new Intent(GettingHelpActivity.this, TextLostProperty.class);
                break;
            case R.id.seating_issues:
                intent = new Intent(GettingHelpActivity.this, TextYourSeat.class);
                break;
            case R.id.accessibility:
                intent = new Intent(GettingHelpActivity.this, TextAccessibility.class);
                break;
            case R.id.maps_and_directions:
                // Maps and directions opens the information area's screen with no flags, so back
                // returns here.
                intent = new Intent(this, MapsAndDirectionsActivity.class);
                break;
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_home:
                intent = new Intent(this, WelcomeActivity.class);
                // The clear-task pair leaves WelcomeActivity as the only activity, so back from
                // there leaves the app.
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
        // SCREEN_LABEL is a string resource id and is resolved to text for the title.
        setTitle(getResources().getString(SCREEN_LABEL));
    }
}
