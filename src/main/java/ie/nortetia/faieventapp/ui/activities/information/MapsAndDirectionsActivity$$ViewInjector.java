/*
 * Puts the three image buttons of the maps screen into the target's buttonViews list, after the
 * base injector has bound its own fields. reset drops the list.
 */
package ie.nortetia.faieventapp.ui.activities.information;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class MapsAndDirectionsActivity$$ViewInjector<T extends ie.nortetia.faieventapp.ui.activities.information.MapsAndDirectionsActivity> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    // The list keeps the order entry_map, stadium_levels_and_facilities, transport_map. A missing
    // id makes findRequiredView fail, and its message names field 'buttonViews'.
    target.buttonViews = ButterKnife.Finder.listOf(
        finder.<android.widget.ImageView>findRequiredView(source, R.id.entry_map, "field 'buttonViews'"), 
        finder.<android.widget.ImageView>findRequiredView(source, R.id.stadium_levels_and_facilities, "field 'buttonViews'"), 
        finder.<android.widget.ImageView>findRequiredView(source, R.id.transport_map, "field 'buttonViews'")
    );
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.buttonViews = null;
  }
}
