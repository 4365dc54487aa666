/*
 * Presents four level buttons on the activity_stadium_facilities layout under the title "First
 * Aid", and opens the FirstAid screen for the tapped level. In onCreate, REGISTER_ONCLICK gives
 * the level buttons this activity as listener, and enableNavButtons wires the toolbar to the same
 * onClick. onClick selects at most one Intent per tap and starts it only if one is set.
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
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.firstaid.FirstAidFive;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.firstaid.FirstAidFour;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.firstaid.FirstAidOne;
import ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.firstaid.FirstAidThree;

import java.util.List;

public class FirstAidLevels extends BaseActivity implements View.OnClickListener {

    private static final String SCREEN_LABEL = "First Aid";

    @InjectViews({R.id.level_1, R.id.level_5, R.id.level_3,R.id.level_4})
    List<ImageView> buttonViews;

    /**
     * The same action runs for every view in buttonViews. The index is unused, so list order does
     * not matter here.
     */
    final ButterKnife.Action<View> REGISTER_ONCLICK = new ButterKnife.Action<View>() {
        public void apply(View view, int index) {
            view.setOnClickListener(FirstAidLevels.this);
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflateLayout(R.layout.activity_stadium_facilities);

        // Requires buttonViews to be bound, which is why it comes after inflateLayout.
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

       // For example, a tap on level_4 builds an Intent for FirstAidFour, which the null check
       // below then starts.
       switch (v.getId()) {

            case R.id.level_5:
                intent = new Intent(this, FirstAidFive.class);
                break;

           case R.id.level_4:
               intent = new Intent(this, FirstAidFour.class);
               break;

           case R.id.level_3:
               intent = new Intent(this, FirstAidThree.class);
               break;

           case R.id.level_1:
               intent = new Intent(this, FirstAidOne.class);
               break;

            // onBackPressed is called directly and intent stays null, so no Intent is started
            // afterwards.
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
