/*
 * Binds TextFirstAid's WebView and its image button after the BaseActivity injector has run, and
 * nulls both on reset. The button comes from id button but is stored in the field imageView;
 * either id missing from the layout, or a view of the wrong type, makes injection throw.
 */
package ie.nortetia.faieventapp.ui.activities.help;

import android.view.View;

import butterknife.ButterKnife;

public class TextFirstAid$$ViewInjector<T extends TextFirstAid> extends ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, ie.nortetia.faieventapp.R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, ie.nortetia.faieventapp.R.id.web_view, "field 'webView'");
    view = finder.findRequiredView(source, ie.nortetia.faieventapp.R.id.button, "field 'imageView'");
    target.imageView = finder.castView(view, ie.nortetia.faieventapp.R.id.button, "field 'imageView'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.webView = null;
    target.imageView = null;
  }
}
