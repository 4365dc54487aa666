/*
 * Shows the entry map drawable in a TouchImageView under the title "Entry Map", and handles the
 * toolbar back and home buttons in onClick. onCreate inflates the shared activity_image layout,
 * wires the nav buttons to this activity, then loads the image. customiseActionBar supplies the
 * title.
 */
package ie.nortetia.faieventapp.ui.activities.information.mapsanddirections;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.InjectView;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.data.api.InformationService;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;
import ie.nortetia.faieventapp.ui.misc.TouchImageView;

public class ImageEntryMap extends BaseActivity implements View.OnClickListener {

    private static final String SCREEN_LABEL = "Entry Map";
    private static final String urlId = "16";

    @InjectView(R.id.image_view)
    TouchImageView touchImageView;

    private InformationService informationService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflateLayout(R.layout.activity_image);

        enableNavButtons(this);

        // This runs after inflateLayout because touchImageView is read here and must already be
        // bound to the layout's image_view.
        touchImageView.setImageResource(R.drawable.entry_map);
    }

    @Override
    protected void customiseActionBar() {
        setTitle(SCREEN_LABEL);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.toolbar_back:
                onBackPressed();
                break;

            case R.id.toolbar_home:
                Intent intent = new Intent(this, WelcomeActivity.class);
                // NEW_TASK with CLEAR_TASK clears the current task, so WelcomeActivity becomes its
                // root and back does not return to this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;

        }
    }
}
