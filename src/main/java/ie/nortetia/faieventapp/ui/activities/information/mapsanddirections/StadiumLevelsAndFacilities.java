/*
 * Offers four level buttons that each open a level screen, plus toolbar back and home, all
 * dispatched through one onClick. onCreate inflates activity_stadium_facilities, registers this
 * activity as click listener on every view in buttonViews via REGISTER_ONCLICK, and then enables
 * the nav buttons. onClick builds at most one Intent from the clicked id and starts it only if one
 * was built.
 */
package ie.nortetia.faieventapp.ui.activities.information.mapsanddirections;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.LevelFive;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.LevelFour;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.LevelOne;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.LevelThree;

import java.util.List;

public class StadiumLevelsAndFacilities extends BaseActivity implements View.OnClickListener {

    private static final String SCREEN_LABEL = "Stadium Facilities";

    @InjectViews({R.id.level_1, R.id.level_5, R.id.level_3,R.id.level_4})
    List<ImageView> buttonViews;

    /**
     * Sets this activity as the listener on each view it is applied to; the index argument is not
     * used.
     */
    final ButterKnife.Action<View> REGISTER_ONCLICK = new ButterKnife.Action<View>() {
        public void apply(View view, int index) {
            view.setOnClickListener(StadiumLevelsAndFacilities.this);
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflateLayout(R.layout.activity_stadium_facilities);

        // Must follow inflateLayout, since buttonViews is iterated here and has to hold the bound
        // views by then.
        ButterKnife.apply(buttonViews, REGISTER_ONCLICK);

        enableNavButtons(this);
    }

    @Override
    protected void customiseActionBar() {
        setTitle(SCREEN_LABEL);
    }

    @Override
    public void onClick(View v) {

        // Stays null for the back button and for unknown ids, so the final check starts nothing in
        // those cases. For example, tapping level_3 sets it to LevelThree and starts that screen.
        Intent intent = null;

       switch (v.getId()) {

            case R.id.level_5:
                intent = new Intent(this, LevelFive.class);
                break;

           case R.id.level_4:
               intent = new Intent(this, LevelFour.class);
               break;

           case R.id.level_3:
               intent = new Intent(this, LevelThree.class);
               break;

           case R.id.level_1:
               intent = new Intent(this, LevelOne.class);
               break;

            case R.id.toolbar_back:
                onBackPressed();
                break;

            case R.id.toolbar_home:
                intent = new Intent(this, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
        }

        if(intent != null){
            startActivity(intent);
        }
    }
}
