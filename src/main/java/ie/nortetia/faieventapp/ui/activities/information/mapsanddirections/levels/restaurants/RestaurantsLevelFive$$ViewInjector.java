/*
 * Used by ButterKnife to fill and clear the one view field of RestaurantsLevelFive.
 */
package ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.restaurants;

import android.view.View;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

/**
 * Binds RestaurantsLevelFive.touchImageView to R.id.image_view after the base class fields are bound.
 */
public class RestaurantsLevelFive$$ViewInjector<T extends ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.restaurants.RestaurantsLevelFive>
    extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // Throws naming field 'touchImageView' when R.id.image_view is missing from the layout;
    // castView also names it when that view is not a TouchImageView.
    view = finder.findRequiredView(source, R.id.image_view, "field 'touchImageView'");
    target.touchImageView = finder.castView(view, R.id.image_view, "field 'touchImageView'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    // The base reset runs first, then this reference is cleared, so the activity keeps no view.
    target.touchImageView = null;
  }
}
