/*
 * Binds the RecyclerView of a TextWeather screen after the base screen's bindings. inject fails if
 * the layout lacks the view id, and reset sets the field back to null.
 */
package ie.nortetia.faieventapp.ui.activities.information;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class TextWeather$$ViewInjector<T extends TextWeather> extends BaseActivity$$ViewInjector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        super.inject(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override public void reset(T target) {
        super.reset(target);

        target.recyclerView = null;
    }
}
