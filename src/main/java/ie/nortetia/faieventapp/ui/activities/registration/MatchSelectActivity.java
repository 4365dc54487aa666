/*
 * Lets the user pick one of two matches. onCreate inflates activity_match_select and makes the
 * activity the click listener for both match images and, through enableNavButtons, the nav
 * buttons. onClick maps the clicked id to an action. A match click stores its day option through
 * PrefUtils before building the Welcome intent, so the saved choice is in place when Welcome
 * starts. One startActivity call at the end serves every branch that set an intent.
 */
package ie.nortetia.faieventapp.ui.activities.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;
import ie.nortetia.faieventapp.util.PrefUtils;

/**
 * One button per match. The choice is stored, so the banners and the info pages follow it, and
 * Welcome opens as a new task.
 */
public class MatchSelectActivity extends BaseActivity implements View.OnClickListener {

    private static final String SCREEN_LABEL = "Select Match";

    @InjectView(R.id.match_one)
    ImageView matchOne;

    @InjectView(R.id.match_two)
    ImageView matchTwo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_match_select);
        enableNavButtons(this);
        matchOne.setOnClickListener(this);
        matchTwo.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Stays null for back and for any unlisted id, so the check at the end starts nothing in
        // those cases.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.match_one:
                // Saved before any intent starts; for example, tapping match_two saves DAY_TWO and
                // then clears the task into Welcome.
                PrefUtils.setPrefSelectedMatch(this, PrefUtils.PREF_MATCH_SELECTED_OPTION_DAY_ONE);
                intent = new Intent(this, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case R.id.match_two:
                PrefUtils.setPrefSelectedMatch(this, PrefUtils.PREF_MATCH_SELECTED_OPTION_DAY_TWO);
                intent = new Intent(this, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_home:
                // Home opens Welcome the same way as a match click but leaves the stored match
                // unchanged.
                intent = new Intent(this, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    protected void customiseActionBar() {
        setTitle(SCREEN_LABEL);
    }
}
