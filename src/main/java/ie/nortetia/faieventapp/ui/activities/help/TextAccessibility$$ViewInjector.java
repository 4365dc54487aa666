/*
 * Binds the WebView with id web_view into TextAccessibility.webView after the BaseActivity
 * injector has run, and nulls it again on reset; a missing id, or a view that is not a WebView,
 * makes injection throw.
 */
package ie.nortetia.faieventapp.ui.activities.help;

import android.view.View;

import butterknife.ButterKnife;

public class TextAccessibility$$ViewInjector<T extends TextAccessibility> extends ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, ie.nortetia.faieventapp.R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, ie.nortetia.faieventapp.R.id.web_view, "field 'webView'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.webView = null;
  }
}
