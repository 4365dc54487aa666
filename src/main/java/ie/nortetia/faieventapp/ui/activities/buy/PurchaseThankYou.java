/*
 * Ends the purchase flow with a thank-you screen. Every exit leads to WelcomeActivity in a fresh
 * task, so the checkout screens cannot be reached again with Back.
 */
package ie.nortetia.faieventapp.ui.activities.buy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;

public class PurchaseThankYou extends BaseActivity implements View.OnClickListener {

    private static final String SCREEN_LABEL = "Thank You";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_purchase_thankyou);

        enableNavButtons(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()){
            // The toolbar back button does the same as home here, rather than returning to the
            // previous step.
            case R.id.toolbar_back:
                intent = new Intent(this, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case R.id.toolbar_home:
                intent = new Intent(this, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
        }
        if (intent != null)
            startActivity(intent);
    }

    @Override
    protected void customiseActionBar() {
        this.setTitle(SCREEN_LABEL);
    }

    /**
     * Overrides the system Back without calling super: it starts WelcomeActivity with the task
     * cleared instead of simply finishing this screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, WelcomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
