/*
 * An ArrayAdapter of text items for a spinner whose closed view uses its own layout. Both
 * constructors hand the items straight to ArrayAdapter. getView draws the selected item with
 * shop_spinner_closed, and dropdown rows keep ArrayAdapter's handling of the resource id given at
 * construction.
 */
package ie.nortetia.faieventapp.ui.misc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ie.nortetia.faieventapp.R;

import java.util.List;

public class CustomShopSpinner extends ArrayAdapter<CharSequence> {


    public CustomShopSpinner(Context context, int textViewResourceId, CharSequence[] Objects) {
        super(context, textViewResourceId, Objects);
    }

    public CustomShopSpinner(Context context, int textViewResourceId, List Objects) {
        super(context, textViewResourceId, Objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // Inflate your custom row layout as usual.
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on each call and its root is cast to TextView, so that layout's
        // root must be a TextView.
        TextView row = (TextView)inflater.inflate(R.layout.shop_spinner_closed, parent, false);

        row.setText(getItem(position));

        return row;

    }

    /**
     * Reads the text array resource and wraps it in a CustomFeedbackSpinner, not in this class.
     */
    public static CustomFeedbackSpinner createFromResourceCustom (Context context, int textArrayResId, int textViewResId) {

        CharSequence[] strings = context.getResources().getTextArray(textArrayResId);

        return new CustomFeedbackSpinner(context, textViewResId, strings);
    }
}
