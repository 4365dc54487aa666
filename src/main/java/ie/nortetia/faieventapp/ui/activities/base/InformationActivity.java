/*
 * Shows the information menu, a screen of eight image buttons that each open a further screen.
 * onCreate inflates the layout, registers this activity as the click listener on every button in
 * buttonViews, and passes itself to enableNavButtons. onClick then turns the tapped view's id into
 * an intent and starts it. The same switch also handles the toolbar back and home ids, so one
 * listener serves both the menu and the navigation buttons. An id with no case leaves the intent
 * null and does nothing.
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
import ie.nortetia.faieventapp.ui.activities.information.MapsAndDirectionsActivity;
import ie.nortetia.faieventapp.ui.activities.information.StadiumServices;
import ie.nortetia.faieventapp.ui.activities.information.TextGettingThere;
import ie.nortetia.faieventapp.ui.activities.information.TextParking;
import ie.nortetia.faieventapp.ui.activities.information.TextTrafficRestrictions;
import ie.nortetia.faieventapp.ui.activities.information.TextTransport;
import ie.nortetia.faieventapp.ui.activities.information.TextWeather;
import ie.nortetia.faieventapp.ui.activities.information.TextWhatToBring;

import java.util.List;

public class InformationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * A string resource id, not text; it becomes a string only in customiseActionBar.
     */
    private static final int SCREEN_LABEL = R.string.information;

    /**
     * These eight ids match, in the same order, the list the injector builds. Each one needs a
     * case in onClick, or a tap on that button starts nothing.
     */
    @InjectViews({
            R.id.maps_and_directions,
            R.id.stadium_services,
            R.id.weather,
            R.id.traffic_restrictions,
            R.id.getting_there,
            R.id.what_to_bring,
            R.id.parking,
            R.id.transport
    }) List<ImageView> buttonViews;

    /**
     * A single action is applied to every element of the list. The index argument is not needed
     * because all buttons share the one listener.
     */
    final ButterKnife.Action<View> REGISTER_ONCLICK = new ButterKnife.Action<View>() {
        @Override
        public void apply(View view, int i) {
            view.setOnClickListener(InformationActivity.this);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflateLayout(R.layout.activity_information);

        ButterKnife.apply(buttonViews, REGISTER_ONCLICK);

        enableNavButtons(this);
    }

    @Override
    public void onClick(View view) {
        // Stays null for the back case and for any unmatched id, so only branches that build an
        // intent reach startActivity.
        Intent intent = null;

        switch (view.getId()) {
            case R.id.maps_and_directions:
                intent = new Intent(this, MapsAndDirectionsActivity.class);
                break;

            case R.id.weather:
                intent = new Intent(this, TextWeather.class);
                break;

            case R.id.getting_there:
                intent = new Intent(this, TextGettingThere.class);
                break;

            case R.id.parking:
                intent = new Intent(this, TextParking.class);
                break;

            case R.id.stadium_services:
                intent = new Intent(this, StadiumServices.class);
                break;

            case R.id.traffic_restrictions:
                intent = new Intent(this, TextTrafficRestrictions.class);
                break;

            case R.id.what_to_bring:
                intent = new Intent(this, TextWhatToBring.class);
                break;

            case R.id.transport:
                intent = new Intent(this, TextTransport.class);
                break;
            // Back goes through the normal back handling and leaves intent null, so nothing else
            // is started.
            case R.id.toolbar_back:
                onBackPressed();
                break;
            // NEW_TASK together with CLEAR_TASK discards the whole task, so the welcome screen
            // becomes its only activity rather than being stacked on this one.
            case R.id.toolbar_home:
                intent = new Intent(this, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
        }

        if(intent != null)
            startActivity(intent);
    }

    @Override
    protected void customiseActionBar() {
        // Resolves the label id to text before setting the title.
        this.setTitle(getResources().getString(SCREEN_LABEL));
    }
}
