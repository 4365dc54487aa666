package ie.nortetia.faieventapp.ui.activities.buy;

import android.webkit.WebView;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

/**
 * A class representing an injector for ButterKnife View Injection. This
 * class instantiates and injects he fields and methods.
 */
public class ShopTermsActivity$$ViewInjector<T extends ShopTermsActivity> extends BaseActivity$$ViewInjector<T> {
  /**
   * Inject the fields into the generic object.
   * 
   * If required will auto-cast the result of the finder and assign it to the target.
   *
   * @param finder the finder that contains the action to perform the binding
   * @param target the generic target object that can be assigned the correct type
   * @param source provides access to the resources, both view and class based
   */
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);
    
    //noinspection ALL
    target.webView = (WebView) finder.castView(finder.findRequiredView(source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'");
  }

  /**
   * Reset the target objects bound fields so as to facilitate garbage collection.
   * 
   * By default, this simply null's the declared field. Generally
   * these will be an ImageView, or a ListView, both of which can
   * consume lots of memory.
   * 
   * @param target the enclosing object containing the fields to be reset 
   */
  @Override
  public void reset(final T target) {
    super.reset(target);
    
    target.webView = null;
  }
}
