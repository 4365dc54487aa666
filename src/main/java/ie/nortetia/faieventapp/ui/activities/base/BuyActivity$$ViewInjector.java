/*
 * Puts the six shop and travel image buttons of a BuyActivity layout into its buttonViews list,
 * and clears that list again on reset. In both directions the base injector runs first, so
 * inherited bindings are handled before this one.
 */
package ie.nortetia.faieventapp.ui.activities.base;

import android.widget.ImageView;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class BuyActivity$$ViewInjector<T extends BuyActivity> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    // Every lookup is required, so a layout that lacks any of these ids fails here with the "field
    // 'buttonViews'" description. The list order follows the @InjectViews order, which onClick
    // does not depend on.
    target.buttonViews = ButterKnife.Finder.listOf(
        (ImageView) finder.findRequiredView(source, R.id.fai_shop, "field 'buttonViews'"), 
        (ImageView) finder.findRequiredView(source, R.id.priority_pint, "field 'buttonViews'"), 
        (ImageView) finder.findRequiredView(source, R.id.dublin_bus, "field 'buttonViews'"), 
        (ImageView) finder.findRequiredView(source, R.id.irish_rail, "field 'buttonViews'"), 
        (ImageView) finder.findRequiredView(source, R.id.luas, "field 'buttonViews'"), 
        (ImageView) finder.findRequiredView(source, R.id.fai_club_insurance, "field 'buttonViews'"));
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.buttonViews = null;
  }
}
