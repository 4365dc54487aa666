/*
 * Lets the user pick a stadium level under the title "Bathrooms": the activity_stadium_facilities
 * layout supplies four level buttons, each opening a BathroomsLevel screen. onCreate inflates the
 * layout and applies REGISTER_ONCLICK to buttonViews, so this activity hears every level tap. It
 * then enables the toolbar nav buttons with the same listener. onClick maps the clicked id to at
 * most one Intent and starts it only when one was chosen.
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
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.bathrooms.BathroomsLevelFive;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.bathrooms.BathroomsLevelFour;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.bathrooms.BathroomsLevelOne;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.bathrooms.BathroomsLevelThree;

import java.util.List;

public class BathroomsLevels extends BaseActivity implements View.OnClickListener {

    private static final String SCREEN_LABEL = "Bathrooms";
    @InjectViews({R.id.level_1, R.id.level_5, R.id.level_3,R.id.level_4})
    List<ImageView> buttonViews;

    final ButterKnife.Action<View> REGISTER_ONCLICK = new ButterKnife.Action<View>() {
        public void apply(View view, int index) {
            view.setOnClickListener(BathroomsLevels.this);
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflateLayout(R.layout.activity_stadium_facilities);

        // Placed after inflateLayout because buttonViews is walked here and needs its views bound.
        ButterKnife.apply(buttonViews, REGISTER_ONCLICK);

        enableNavButtons(this);
    }

    @Override
    protected void customiseActionBar() {
        setTitle(SCREEN_LABEL);
    }

    @Override
    public void onClick(View v) {

        // Null means there is no screen to open: back and unmatched ids keep it null.
        Intent intent = null;

       switch (v.getId()) {

            case R.id.level_5:
                intent = new Intent(this, BathroomsLevelFive.class);
                break;

           case R.id.level_4:
               intent = new Intent(this, BathroomsLevelFour.class);
               break;

           case R.id.level_3:
               intent = new Intent(this, BathroomsLevelThree.class);
               break;

           // level_1 is the first entry of buttonViews but the last level case here; case order
           // does not affect which branch runs.
           case R.id.level_1:
               intent = new Intent(this, BathroomsLevelOne.class);
               break;

            case R.id.toolbar_back:
                onBackPressed();
                break;

            case R.id.toolbar_home:
                // NEW_TASK plus CLEAR_TASK empties the current task, so after home the back button
                // cannot return to this chooser.
                intent = new Intent(this, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
        }

        if(intent != null){
            startActivity(intent);
        }
    }
}
