/*
 * Binds TextSizingChart's webView field to the R.id.web_view view after the base activity's
 * bindings, and nulls it again on reset.
 */
package ie.nortetia.faieventapp.ui.activities.buy;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class TextSizingChart$$ViewInjector<T extends TextSizingChart> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // The lookup is required: a missing view, or a view that is not a WebView when cast, fails
    // with field 'webView' in the message.
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = (WebView) finder.castView(view, R.id.web_view, "field 'webView'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.webView = null;
  }
}
