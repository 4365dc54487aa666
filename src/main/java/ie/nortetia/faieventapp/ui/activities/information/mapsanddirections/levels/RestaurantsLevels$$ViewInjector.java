/*
 * Binds the four level buttons of a RestaurantsLevels screen into one list field, after the
 * BaseActivity injector has bound its own fields, and drops the list on reset.
 */
package ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels;

import android.widget.ImageView;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class RestaurantsLevels$$ViewInjector<T extends ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.RestaurantsLevels>
    extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    // Each id is looked up as required, so a layout lacking any of level_1, level_5, level_3 or
    // level_4 fails injection; the list keeps this call order.
    target.buttonViews = ButterKnife.Finder.<ImageView>listOf(
        finder.<ImageView>findRequiredView(source, R.id.level_1, "field 'buttonViews'"),
        finder.<ImageView>findRequiredView(source, R.id.level_5, "field 'buttonViews'"),
        finder.<ImageView>findRequiredView(source, R.id.level_3, "field 'buttonViews'"),
        finder.<ImageView>findRequiredView(source, R.id.level_4, "field 'buttonViews'")
    );
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.buttonViews = null;
  }
}
