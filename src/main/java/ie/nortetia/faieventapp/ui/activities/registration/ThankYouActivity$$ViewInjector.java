/*
 * Binds ThankYouActivity's continue button onto its field after the base bindings, and clears it
 * again on reset.
 */
package ie.nortetia.faieventapp.ui.activities.registration;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

/**
 * Binds the screen's views after the base bindings; findRequiredView throws if the layout lacks one.
 */
public class ThankYouActivity$$ViewInjector<T extends ThankYouActivity> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // Base bindings come first, so any inherited fields are set before this screen's own.
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.button, "field 'button'");
    // The explicit cast makes a layout whose R.id.button is not an ImageView fail here rather than
    // later.
    target.button = (ImageView) finder.castView(view, R.id.button, "field 'button'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    // Dropped on reset so the activity no longer refers to the view.
    target.button = null;
  }
}
