/*
 * A menu screen with three image buttons, each opening a different map or directions screen, plus
 * the toolbar home and back buttons. onCreate inflates the layout, makes this activity the click
 * listener of every view in buttonViews, and then enables the navigation buttons. onClick maps the
 * id of the clicked view to the next activity. The title is a string resource that is looked up
 * when the action bar is customised.
 */
package ie.nortetia.faieventapp.ui.activities.information;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.ImageEntryMap;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.ImageTransportMap;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.StadiumLevelsAndFacilities;

import java.util.List;

/**
 * Hub to navigate maps and directions.
 */
public class MapsAndDirectionsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * This is a resource id, not text; customiseActionBar turns it into the string.
     */
    private static final int SCREEN_LABEL = R.string.maps_and_directions;

    @InjectViews({R.id.entry_map, R.id.stadium_levels_and_facilities, R.id.transport_map})
    List<ImageView> buttonViews;

    /**
     * Applied to each view in buttonViews, so all three buttons report to this activity's onClick.
     */
    final ButterKnife.Action<View> REGISTER_ONCLICK = new ButterKnife.Action<View>() {
        @Override
        public void apply(View view, int index) {
            view.setOnClickListener(MapsAndDirectionsActivity.this);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_maps_and_directions);

        // buttonViews only holds views once the layout is inflated, so this call has to follow
        // inflateLayout.
        ButterKnife.apply(buttonViews, REGISTER_ONCLICK);
        enableNavButtons(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;

        // The three image ids each open their own screen. An id with no case leaves intent null,
        // so nothing starts.
        switch (v.getId()) {
            case R.id.entry_map:
                intent = new Intent(this, ImageEntryMap.class);
                break;
            case R.id.stadium_levels_and_facilities:
                intent = new Intent(this, StadiumLevelsAndFacilities.class);
                break;
            case R.id.transport_map:
                intent = new Intent(this, ImageTransportMap.class);
                break;
            case R.id.toolbar_home:
                intent = new Intent(this, WelcomeActivity.class);
                // NEW_TASK together with CLEAR_TASK empties the current task before the welcome
                // screen starts.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case R.id.toolbar_back:
                // intent stays null on back, so the check below starts nothing.
                onBackPressed();
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    protected void customiseActionBar() {
        // The resource id is turned into text here, using the current configuration's resources.
        setTitle(getResources().getString(SCREEN_LABEL));
    }
}
