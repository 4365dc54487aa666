/*
 * Shows the buy menu, six image buttons that onClick sends either to an in-app screen or to a web
 * page through an ACTION_VIEW intent, along with the toolbar back and home buttons. onCreate
 * inflates the layout, then gives every view in buttonViews the same listener, then passes the
 * activity on for the nav buttons. All clicks, toolbar ones included, end up in the single onClick
 * switch.
 */
package ie.nortetia.faieventapp.ui.activities.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.buy.FAIShopActivity;
import ie.nortetia.faieventapp.ui.activities.buy.TextAccommodation;
import ie.nortetia.faieventapp.ui.activities.buy.TextFoodAndBeverages;

import java.util.List;

/**
 * Buy activity
 *
 * @see ie.nortetia.faieventapp.ui.activities.BaseActivity
 */
public class BuyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Screen label
     */
    private static final int SCREEN_LABEL = R.string.buy;

    /**
     * Butter knife injected list of imageViews
     */
    @InjectViews({R.id.fai_shop, R.id.priority_pint, R.id.dublin_bus,
            R.id.irish_rail, R.id.luas, R.id.fai_club_insurance})
    List<ImageView> buttonViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_buy);
        // buttonViews is used right after inflateLayout, so it must be filled by then.
        // REGISTER_ONCLICK is a field initialiser that has already run during construction, so it
        // is set by the time onCreate runs.
        ButterKnife.apply(buttonViews, REGISTER_ONCLICK);
        // onClick also handles the toolbar_back and toolbar_home ids alongside the six buttons,
        // and this activity is passed here as the listener object.
        enableNavButtons(this);
    }

    /**
     * Registers this activity as click listener on each view
     */
    final ButterKnife.Action<View> REGISTER_ONCLICK = new ButterKnife.Action<View>() {
        @Override
        public void apply(View view, int index) {
            // BuyActivity.this is required because a bare this would refer to the anonymous
            // Action, not to the listener.
            view.setOnClickListener(BuyActivity.this);
        }
    };

    @Override
    public void onClick(View view) {
        // intent stays null for toolbar_back and for any unmatched id, so the check below starts
        // nothing in those cases.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.fai_shop:
                intent = new Intent(this, FAIShopActivity.class);
                break;
            case R.id.dublin_bus:
                // The Dublin Bus and Luas cases build the same kind of VIEW intent in two ways,
                // one through the constructor and one through setData. The address comes from a
                // string resource either way.
                intent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse(getResources().getString(R.string.dublin_bus_url)));
                break;
            case R.id.luas:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri
                        .parse(getResources().getString(R.string.luas_url)));
                break;
            case R.id.priority_pint:
                intent = new Intent(this, TextFoodAndBeverages.class);
                break;
            case R.id.irish_rail:
                // The rail address from resources is appended unencoded as the dest query value of
                // a fixed redirect address, so any reserved characters in it pass straight into
                // that query.
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://match1.vendor.example/index.php?route=api/customer/direct&dest=" +
                                getResources().getString(R.string.irish_rail_url)));
                break;
            case R.id.fai_club_insurance:
                intent = new Intent(this, TextAccommodation.class);
                break;
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_home:
                // CLEAR_TASK together with NEW_TASK empties the task, so WelcomeActivity becomes
                // its only activity and back then leaves the app.
                intent = new Intent(this, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    protected void customiseActionBar() {
        // SCREEN_LABEL is a string resource id, so it has to be resolved to text before it can
        // become the title.
        setTitle(getResources().getString(SCREEN_LABEL));

    }
}
