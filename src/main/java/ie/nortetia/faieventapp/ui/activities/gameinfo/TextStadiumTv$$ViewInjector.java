/*
 * Fills and clears the one WebView field of TextStadiumTv, after and on top of the base activity's
 * view bindings.
 */
package ie.nortetia.faieventapp.ui.activities.gameinfo;

import android.view.View;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class TextStadiumTv$$ViewInjector<T extends TextStadiumTv> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // Throws with a message naming field 'webView' if R.id.web_view is not in the layout; castView
    // names it as well when the view has the wrong type.
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.webView = null;
  }
}
