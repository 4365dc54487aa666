/*
 * Binds LostChildActivity's two image buttons from the layout into its buttonViews list and clears
 * them again on reset, after letting the BaseActivity injector handle the parent's own fields
 * first.
 */
package ie.nortetia.faieventapp.ui.activities.help;

import butterknife.ButterKnife;

public class LostChildActivity$$ViewInjector<T extends LostChildActivity> extends ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    // The list follows the order of the ids: index 0 is i_am_lost and index 1 is
    // report_lost_child.
    target.buttonViews = ButterKnife.Finder.listOf(
        (android.widget.ImageView) finder.findRequiredView(source, ie.nortetia.faieventapp.R.id.i_am_lost, "field 'buttonViews'"), 
        (android.widget.ImageView) finder.findRequiredView(source, ie.nortetia.faieventapp.R.id.report_lost_child, "field 'buttonViews'")
    );
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.buttonViews = null;
  }
}
