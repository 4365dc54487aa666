/*
 * Shows the lost-child help menu and routes taps to the next screen. The layout is inflated first
 * so that the two injected image buttons exist, and then each button gets this activity as its
 * click listener. The toolbar home and back ids are handled by the same onClick, which builds an
 * Intent only for the cases that open another screen and starts it once at the end.
 */
package ie.nortetia.faieventapp.ui.activities.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;

import java.util.List;

public class LostChildActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds a string resource id, not text; customiseActionBar resolves it through getResources.
     */
    private static final int SCREEN_LABEL = R.string.lost_child;

    @InjectViews({R.id.i_am_lost, R.id.report_lost_child })
    List<ImageView> buttonViews;

    /**
     * ButterKnife.apply runs this for every view in buttonViews; the index is ignored because both
     * buttons share one listener.
     */
    final ButterKnife.Action<View> REGISTER_ONCLICK = new ButterKnife.Action<View>() {
        @Override
        public void apply(View view, int index) {
            view.setOnClickListener(LostChildActivity.this);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_lost_child);
        ButterKnife.apply(buttonViews, REGISTER_ONCLICK);

        enableNavButtons(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.toolbar_home:
                intent = new Intent(this, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case R.id.toolbar_back:
                onBackPressed();
                break;

            case R.id.report_lost_child:
                intent = new Intent(this, ReportLostChild.class);
                break;

            case R.id.i_am_lost:
                intent = new Intent(this, IAmLost.class);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    protected void customiseActionBar() {
        setTitle(getResources().getString(SCREEN_LABEL));
    }
}
