/*
 * Plain screen with no data or network access: onCreate inflates activity_image, passes itself to
 * enableNavButtons as click listener and sets the floor plan once, under the title "Level Five".
 */
package ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.restaurants;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.InjectView;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;
import ie.nortetia.faieventapp.ui.misc.TouchImageView;

/**
 * Shows the level5_restaurants floor plan in a zoomable image view and handles the toolbar back and home
 * buttons.
 */
public class RestaurantsLevelFive extends BaseActivity implements View.OnClickListener {

    private static final String SCREEN_LABEL = "Level Five";

    @InjectView(R.id.image_view)
    TouchImageView touchImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // touchImageView is the image_view of activity_image, so the image is set only after this
        // inflation.
        inflateLayout(R.layout.activity_image);
        enableNavButtons(this);
        touchImageView.setImageResource(R.drawable.level5_restaurants);
    }

    @Override
    protected void customiseActionBar() {
        setTitle(SCREEN_LABEL);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_home:
                Intent intent = new Intent(this, WelcomeActivity.class);
                // CLEAR_TASK takes effect only together with NEW_TASK; combined, they empty the
                // task so WelcomeActivity becomes its only screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            default:
                // Clicks from other view ids are ignored.
                break;
        }
    }
}
