/*
 * Puts the eight help image buttons into GettingHelpActivity's buttonViews list after the base
 * bindings, and nulls it after the base reset.
 */
package ie.nortetia.faieventapp.ui.activities.base;

import android.widget.ImageView;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class GettingHelpActivity$$ViewInjector<T extends GettingHelpActivity> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    // Every one of the eight ids is required, so a layout that lacks one fails at injection with
    // the "field 'buttonViews'" description. The list order matches the @InjectViews annotation
    // order.
    target.buttonViews = ButterKnife.Finder.listOf(
        (ImageView) finder.findRequiredView(source, R.id.lost_child, "field 'buttonViews'"), 
        (ImageView) finder.findRequiredView(source, R.id.lost_property, "field 'buttonViews'"), 
        (ImageView) finder.findRequiredView(source, R.id.first_aid, "field 'buttonViews'"), 
        (ImageView) finder.findRequiredView(source, R.id.seating_issues, "field 'buttonViews'"), 
        (ImageView) finder.findRequiredView(source, R.id.bathrooms_bars_restaurants, "field 'buttonViews'"), 
        (ImageView) finder.findRequiredView(source, R.id.accessibility, "field 'buttonViews'"), 
        (ImageView) finder.findRequiredView(source, R.id.report_a_problem, "field 'buttonViews'"), 
        (ImageView) finder.findRequiredView(source, R.id.maps_and_directions, "field 'buttonViews'"));
  }

  @Override public void reset(T target) {
    super.reset(target);

    // Only the list reference is cleared here, and the base reset has already run first.
    target.buttonViews = null;
  }
}
