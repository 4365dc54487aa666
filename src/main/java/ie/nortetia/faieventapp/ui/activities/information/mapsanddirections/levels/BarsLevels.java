/*
 * Shows the four-level chooser under the title "Bars", reusing the activity_stadium_facilities
 * layout. Each level button opens the matching BarsLevel screen, and toolbar back and home are
 * handled in the same onClick. onCreate must inflate the layout before REGISTER_ONCLICK is applied
 * to buttonViews, since the list is read there. onClick then picks at most one Intent per click.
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
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.bars.BarsLevelFive;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.bars.BarsLevelFour;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.bars.BarsLevelOne;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.bars.BarsLevelThree;

import java.util.List;

public class BarsLevels extends BaseActivity implements View.OnClickListener {

    private static final String SCREEN_LABEL = "Bars";

    @InjectViews({R.id.level_1, R.id.level_5, R.id.level_3,R.id.level_4})
    List<ImageView> buttonViews;

    /**
     * Applied to each button view together with its list index, which is ignored; every button
     * gets this activity as its listener.
     */
    final ButterKnife.Action<View> REGISTER_ONCLICK = new ButterKnife.Action<View>() {
        public void apply(View view, int index) {
            view.setOnClickListener(BarsLevels.this);
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflateLayout(R.layout.activity_stadium_facilities);

        ButterKnife.apply(buttonViews, REGISTER_ONCLICK);

        enableNavButtons(this);
    }

    @Override
    protected void customiseActionBar() {
        setTitle(SCREEN_LABEL);
    }

    @Override
    public void onClick(View v) {

        Intent intent = null;

       // Ids outside these cases fall through with intent still null, so nothing is started.
       switch (v.getId()) {

            case R.id.level_5:
                intent = new Intent(this, BarsLevelFive.class);
                break;

           case R.id.level_4:
               intent = new Intent(this, BarsLevelFour.class);
               break;

           case R.id.level_3:
               intent = new Intent(this, BarsLevelThree.class);
               break;

           case R.id.level_1:
               intent = new Intent(this, BarsLevelOne.class);
               break;

            // Back leaves intent null, so onBackPressed is the only action for this id.
            case R.id.toolbar_back:
                onBackPressed();
                break;

            case R.id.toolbar_home:
                // Clearing the task makes WelcomeActivity the new root. For example, tapping home
                // here removes BarsLevels from the back stack.
                intent = new Intent(this, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
        }

        if(intent != null){
            startActivity(intent);
        }
    }
}
