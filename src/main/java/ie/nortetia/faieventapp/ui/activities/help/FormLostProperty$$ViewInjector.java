/*
 * Binds the lost property screen's web_view into its webView field after the base bindings, and
 * nulls that field on reset.
 */
package ie.nortetia.faieventapp.ui.activities.help;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class FormLostProperty$$ViewInjector<T extends FormLostProperty> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    // castView casts the found view to the field's WebView type, reporting the id and field on a
    // mismatch.
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.webView = null;
  }
}
