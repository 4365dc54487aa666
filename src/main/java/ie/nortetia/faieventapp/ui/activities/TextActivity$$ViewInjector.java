/*
 * Extends the BaseActivity injector by binding the shared optional views first and then the web
 * view; web_view is required, so a layout without it fails at injection. reset clears both sets of
 * fields.
 */
package ie.nortetia.faieventapp.ui.activities;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;

public class TextActivity$$ViewInjector<T extends TextActivity> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = (WebView) finder.castView(view, R.id.web_view, "field 'webView'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.webView = null;
  }
}
