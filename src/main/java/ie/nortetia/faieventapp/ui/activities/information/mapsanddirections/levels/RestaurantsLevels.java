/*
 * Menu screen titled "Restaurants" with four level buttons, each opening the restaurant activity
 * for that level. onCreate inflates the facilities layout, attaches this activity as click
 * listener to every injected button through REGISTER_ONCLICK, and passes itself to
 * enableNavButtons. onClick only chooses an intent from the view id and starts it once at the end.
 */
package ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.restaurants.RestaurantsLevelFive;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.restaurants.RestaurantsLevelFour;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.restaurants.RestaurantsLevelOne;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.restaurants.RestaurantsLevelThree;

import java.util.List;

public class RestaurantsLevels extends BaseActivity implements View.OnClickListener{

    private static final String SCREEN_LABEL = "Restaurants";

    /**
     * The order matches the injector's list; click handling goes by view id, so the order does not
     * affect which screen opens.
     */
    @InjectViews({R.id.level_1, R.id.level_5, R.id.level_3, R.id.level_4})
    List<ImageView> buttonViews;

    /**
     * Applied once per view in the list; the index argument is not used.
     */
    final ButterKnife.Action<View> REGISTER_ONCLICK =
            new ButterKnife.Action<View>()
            {
                @Override
                public void apply(View view, int index)
                {
                    // The qualified this is needed because a bare this would be the anonymous
                    // Action, not the activity acting as OnClickListener.
                    view.setOnClickListener(RestaurantsLevels.this);
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_stadium_facilities);
        // buttonViews is iterated here, so it must already be bound; a null list would throw.
        ButterKnife.apply(buttonViews, REGISTER_ONCLICK);
        enableNavButtons(this);
    }

    @Override
    protected void customiseActionBar() {
        setTitle(SCREEN_LABEL);
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.level_5:
                intent = new Intent(this, RestaurantsLevelFive.class);
                break;
            case R.id.level_4:
                intent = new Intent(this, RestaurantsLevelFour.class);
                break;
            case R.id.level_3:
                intent = new Intent(this, RestaurantsLevelThree.class);
                break;
            case R.id.level_1:
                intent = new Intent(this, RestaurantsLevelOne.class);
                break;
            // Back leaves intent null, so only onBackPressed runs and nothing is started below.
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_home:
                intent = new Intent(this, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            default:
                break;
        }
        // Null for back and for any unhandled id, which therefore start nothing.
        if (intent != null) {
            startActivity(intent);
        }
    }
}
