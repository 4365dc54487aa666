package ie.nortetia.faieventapp.ui.misc;

import android.content.Context;

/**
 * Spinner adapter of the feedback screen. The closed spinner shows the choice in the
 * shop_spinner_closed row, drawn by CustomShopSpinner.
 */
public class CustomFeedbackSpinner extends CustomShopSpinner {

    public CustomFeedbackSpinner(Context context, int textViewResourceId, CharSequence[] Objects) {
        super(context, textViewResourceId, Objects);
    }
}
