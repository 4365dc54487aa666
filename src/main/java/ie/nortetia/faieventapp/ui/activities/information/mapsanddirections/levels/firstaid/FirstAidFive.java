/*
 * Shows the level five first aid map as a zoomable image under a toolbar titled "Level Five".
 * onCreate inflates the shared image layout, makes this activity the toolbar's click listener and
 * loads the drawable. onClick then handles the back and home taps.
 */
package ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.firstaid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.InjectView;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;
import ie.nortetia.faieventapp.ui.misc.TouchImageView;

public class FirstAidFive extends BaseActivity implements View.OnClickListener
{
    /**
     * The title names only the level and matches the bathrooms screen for the same floor, so the
     * two are told apart only by the drawable.
     */
    private static final String SCREEN_LABEL = "Level Five";

    @InjectView(R.id.image_view) TouchImageView touchImageView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        inflateLayout(R.layout.activity_image);
        enableNavButtons(this);

        touchImageView.setImageResource(R.drawable.level5_first_aid);
    }

    @Override
    protected void customiseActionBar()
    {
        setTitle(SCREEN_LABEL);
    }

    @Override
    public void onClick(View v)
    {
        // Any id other than toolbar back or home falls through and does nothing.
        switch (v.getId())
        {
            case R.id.toolbar_back:
            {
                //Finish the current activity and go to the previous one in the backstack
                onBackPressed();
                break;
            }
            case R.id.toolbar_home:
            {
                //Open the welcome screen
                Intent i = new Intent(this, WelcomeActivity.class);

                //Clear the backstack
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                           Intent.FLAG_ACTIVITY_NEW_TASK);
                // Both flags are set because CLEAR_TASK only works together with NEW_TASK. The
                // current task, this screen included, is wiped, and the welcome screen becomes its
                // only entry.
                startActivity(i);
                break;
            }
        }
    }
}
