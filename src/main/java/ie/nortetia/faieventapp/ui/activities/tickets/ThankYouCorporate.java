/*
 * Confirms a sent corporate hospitality enquiry and is opened by FormCorporateHospitality after a
 * success result. It loads the thank-you layout, shrinks the toolbar title to the smaller_title
 * size, and handles the back and home toolbar buttons.
 */
package ie.nortetia.faieventapp.ui.activities.tickets;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;

public class ThankYouCorporate extends BaseActivity implements View.OnClickListener {

    private static final String SCREEN_LABEL = "Corporate Hospitality";


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflateLayout(R.layout.activity_corporate_hospitality_thankyou);
        enableNavButtons(this);

        // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX sets the size without
        // scaling it again.
        toolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.smaller_title));
    }

    @Override
    public void onClick(final View v) {
        Intent i = null;
        switch(v.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_home:
                i = new Intent(this, WelcomeActivity.class);
                // Back goes to the previous activity, while home clears the task so that
                // WelcomeActivity becomes its root.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
        }

        if(i != null) {
            startActivity(i);
        }
    }

    @Override
    protected void customiseActionBar() {
        setTitle(SCREEN_LABEL);
    }
}
