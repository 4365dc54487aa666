/*
 * Binds the radio play button of a RadioFeedActivity after the parent's shared views, and nulls it
 * on reset.
 */
package ie.nortetia.faieventapp.ui.activities.base;

import android.view.View;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class RadioFeedActivity$$ViewInjector<T extends RadioFeedActivity>
        extends BaseActivity$$ViewInjector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        super.inject(finder, target, source);

        View view;
        // The required lookup throws when the id is absent. castView then converts the view to the
        // field's ImageView type.
        view = finder.findRequiredView(source, R.id.radio_button, "field 'radioButton'");
        target.radioButton = finder.castView(view, R.id.radio_button, "field 'radioButton'");
    }

    @Override public void reset(T target) {
        super.reset(target);

        target.radioButton = null;
    }
}
