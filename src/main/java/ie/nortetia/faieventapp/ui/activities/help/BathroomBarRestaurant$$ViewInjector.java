/*
 * Binds the three image buttons with ids bathrooms, bars and restaurants, in that order, into the
 * activity's buttonViews list after the base bindings, and clears that list again on reset.
 */
package ie.nortetia.faieventapp.ui.activities.help;

import android.widget.ImageView;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class BathroomBarRestaurant$$ViewInjector<T extends BathroomBarRestaurant> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    // Each lookup is required, so a layout missing any of the three ids fails here rather than
    // leaving a gap in the list.
    target.buttonViews = ButterKnife.Finder.listOf(
        (ImageView) finder.findRequiredView(source, R.id.bathrooms, "field 'buttonViews'"),
        (ImageView) finder.findRequiredView(source, R.id.bars, "field 'buttonViews'"),
        (ImageView) finder.findRequiredView(source, R.id.restaurants, "field 'buttonViews'")
    );
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.buttonViews = null;
  }
}
