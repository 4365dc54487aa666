/*
 * Binds the web_view and button ids of the stadium services screen to the target's webView and
 * button fields, after the base injector has bound its own fields. reset sets both fields back to
 * null.
 */
package ie.nortetia.faieventapp.ui.activities.information;

import android.view.View;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class StadiumServices$$ViewInjector<T extends ie.nortetia.faieventapp.ui.activities.information.StadiumServices> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
    // Each lookup fails, with the quoted field name in the message, if its id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.button, "field 'button'");
    // castView also fails, naming the field, when the view found under button does not fit the
    // field's ImageView type.
    target.button = finder.castView(view, R.id.button, "field 'button'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.webView = null;
    target.button = null;
  }
}
