/*
 * Shows a screen of three image buttons that open a level list for bathrooms, bars or restaurants,
 * plus toolbar back and home actions. onCreate inflates the layout, makes this activity the click
 * listener of every bound button, then hands itself to enableNavButtons. onClick picks an intent
 * by view id and starts it, except for back, which only calls onBackPressed.
 */
package ie.nortetia.faieventapp.ui.activities.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.BarsLevels;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.BathroomsLevels;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.RestaurantsLevels;

import java.util.List;

/**
 * "information" to hold restaurants bars and bathrooms
 * basic layout, 3 image buttons leading to relevant lists
 */
public class BathroomBarRestaurant extends BaseActivity
                                    implements View.OnClickListener {
    /**
     * Title applied by customiseActionBar.
     */
    private static final String SCREEN_LABEL = "Bathrooms, Bars, ETC.";

    @InjectViews({R.id.bathrooms, R.id.bars, R.id.restaurants})
    List<ImageView> buttonViews;

    /**
     * Applied to each view in buttonViews so all three route taps to this activity's onClick; the
     * index argument is not used.
     */
    final ButterKnife.Action<View> REGISTER_ONCLICK = new ButterKnife.Action<View>() {
        @Override
        public void apply(View view, int index) {
            view.setOnClickListener(BathroomBarRestaurant.this);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflateLayout(R.layout.activity_bathrooms_bars);

        // buttonViews must be filled by this point, so this call stays after inflateLayout.
        ButterKnife.apply(buttonViews, REGISTER_ONCLICK);

        enableNavButtons(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;

        // An id with no case leaves intent null, so the tap does nothing.
        switch (v.getId()){
            case R.id.bathrooms:
                intent = new Intent(this, BathroomsLevels.class);
                break;
            case R.id.bars:
                intent = new Intent(this, BarsLevels.class);
                break;
            case R.id.restaurants:
                intent = new Intent(this, RestaurantsLevels.class);
                break;
            // NAV
            case R.id.toolbar_back:
                // Back leaves intent null, so nothing else is started.
                onBackPressed();
                break;
            case R.id.toolbar_home:
                intent = new Intent(this, WelcomeActivity.class);
                // New task plus clear task empties the current task, so the welcome screen becomes
                // its root and Back from it will not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    protected void customiseActionBar() {
        setTitle(SCREEN_LABEL);
    }
}
