/*
 * Shows the level_5 drawable in a TouchImageView on the shared activity_image layout under the
 * title "Level Five", and handles toolbar back and home clicks. The image is set only after the
 * layout is inflated and the nav buttons are wired to onClick.
 */
package ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.InjectView;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;
import ie.nortetia.faieventapp.ui.misc.TouchImageView;

public class LevelFive extends BaseActivity implements View.OnClickListener {

    private static final String SCREEN_LABEL = "Level Five";

    @InjectView(R.id.image_view)
    TouchImageView touchImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflateLayout(R.layout.activity_image);

        enableNavButtons(this);

        touchImageView.setImageResource(R.drawable.level_5);
    }

    @Override
    public void onClick(View v) {

        // Other ids match no case and are ignored.
        switch (v.getId()) {

            case R.id.toolbar_back:
                onBackPressed();
                break;

            case R.id.toolbar_home:
                // Clears the task, so WelcomeActivity opens as its only root activity.
                Intent intent = new Intent(this, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;

        }
    }

    @Override
    protected void customiseActionBar() {
        setTitle(SCREEN_LABEL);
    }
}
