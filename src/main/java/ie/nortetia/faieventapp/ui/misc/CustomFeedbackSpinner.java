package ie.nortetia.faieventapp.ui.misc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ie.nortetia.faieventapp.R;

/**
 * Spinner adapter of the feedback screen, built like CustomShopSpinner: the closed spinner shows
 * the choice in the shop_spinner_closed row.
 */
public class CustomFeedbackSpinner extends ArrayAdapter<CharSequence> {

    public CustomFeedbackSpinner(Context context, int textViewResourceId, CharSequence[] Objects) {
        super(context, textViewResourceId, Objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        TextView row = (TextView) inflater.inflate(R.layout.shop_spinner_closed, parent, false);
        row.setText(getItem(position));
        return row;
    }
}
