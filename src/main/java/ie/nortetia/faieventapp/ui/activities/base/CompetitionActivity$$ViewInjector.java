/*
 * Binds the competition screen's single image view into target.button after the base bindings, and
 * nulls it after the base reset. castView reports a wrong view type with the field description
 * instead of a bare cast error.
 */
package ie.nortetia.faieventapp.ui.activities.base;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class CompetitionActivity$$ViewInjector<T extends CompetitionActivity> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = (View) finder.findRequiredView(source, R.id.button, "field 'button'");
    target.button = (ImageView) finder.castView(view, R.id.button, "field 'button'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.button = null;
  }
}
