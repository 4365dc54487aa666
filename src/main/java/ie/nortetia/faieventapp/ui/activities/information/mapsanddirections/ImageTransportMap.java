/*
 * Displays the transport map drawable in a TouchImageView titled "Transport Map", using the same
 * activity_image layout as the entry map screen. onCreate inflates the layout, hands this activity
 * to enableNavButtons, then sets the image. onClick handles the back and home toolbar ids and
 * ignores any other id.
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

public class ImageTransportMap extends BaseActivity implements View.OnClickListener {

    private static final String SCREEN_LABEL = "Transport Map";

    private static final String urlId = "16";

    @InjectView(R.id.image_view)
    TouchImageView touchImageView;

    private InformationService informationService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflateLayout(R.layout.activity_image);

        enableNavButtons(this);

        // touchImageView is only read after inflateLayout, so this order must stay.
        touchImageView.setImageResource(R.drawable.transport_map);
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
                // These flags clear the task, so WelcomeActivity starts as its sole root.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;

        }
    }
}
