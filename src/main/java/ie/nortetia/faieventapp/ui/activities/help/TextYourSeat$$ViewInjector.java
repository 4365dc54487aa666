/*
 * Finds the web_view in the layout and stores it in the target activity's webView field, after the
 * base injector has bound its own fields. reset sets that field back to null.
 */
package ie.nortetia.faieventapp.ui.activities.help;

import android.view.View;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class TextYourSeat$$ViewInjector<T extends ie.nortetia.faieventapp.ui.activities.help.TextYourSeat> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field name in its message when the layout has no
    // web_view.
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.webView = null;
  }
}
