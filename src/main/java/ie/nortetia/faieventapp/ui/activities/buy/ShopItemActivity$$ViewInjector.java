package ie.nortetia.faieventapp.ui.activities.buy;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

/**
 * A class representing an injector for ButterKnife View Injection. This
 * class instantiates and injects he fields and methods.
 */
public class ShopItemActivity$$ViewInjector<T extends ShopItemActivity> extends BaseActivity$$ViewInjector<T> {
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
    target.itemImage = (ImageView) finder.castView(finder.findRequiredView(source, R.id.item_image, "field 'itemImage'"), R.id.item_image, "field 'itemImage'");
    
    //noinspection ALL
    target.cartPrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.cart_price, "field 'cartPrice'"), R.id.cart_price, "field 'cartPrice'");
    
    //noinspection ALL
    target.itemTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.item_title, "field 'itemTitle'"), R.id.item_title, "field 'itemTitle'");
    
    //noinspection ALL
    target.price = (TextView) finder.castView(finder.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
    
    //noinspection ALL
    target.priceDiscount = (TextView) finder.castView(finder.findRequiredView(source, R.id.price_discount, "field 'priceDiscount'"), R.id.price_discount, "field 'priceDiscount'");
    
    //noinspection ALL
    target.itemCount = (TextView) finder.castView(finder.findRequiredView(source, R.id.item_count, "field 'itemCount'"), R.id.item_count, "field 'itemCount'");
    
    //noinspection ALL
    target.sizingChart = (TextView) finder.castView(finder.findRequiredView(source, R.id.sizing_chart, "field 'sizingChart'"), R.id.sizing_chart, "field 'sizingChart'");
    
    //noinspection ALL
    target.discountEdit = (EditText) finder.castView(finder.findRequiredView(source, R.id.discount_edit, "field 'discountEdit'"), R.id.discount_edit, "field 'discountEdit'");
    
    //noinspection ALL
    target.spinner = (Spinner) finder.castView(finder.findRequiredView(source, R.id.sizes_spinner, "field 'spinner'"), R.id.sizes_spinner, "field 'spinner'");
    
    //noinspection ALL
    target.sizeText = (TextView) finder.castView(finder.findRequiredView(source, R.id.size_text, "field 'sizeText'"), R.id.size_text, "field 'sizeText'");
    
    //noinspection ALL
    target.imageViewList = finder.listOf(
      finder.<ImageView>findRequiredView(source, R.id.checkout, "field 'imageViewList'"),
      finder.<ImageView>findRequiredView(source, R.id.plus, "field 'imageViewList'"),
      finder.<ImageView>findRequiredView(source, R.id.minus, "field 'imageViewList'"),
      finder.<ImageView>findRequiredView(source, R.id.apply_discount, "field 'imageViewList'"),
      finder.<ImageView>findRequiredView(source, R.id.add_item, "field 'imageViewList'")
    );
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
    
    target.itemImage = null;
    target.cartPrice = null;
    target.itemTitle = null;
    target.price = null;
    target.priceDiscount = null;
    target.itemCount = null;
    target.sizingChart = null;
    target.discountEdit = null;
    target.spinner = null;
    target.sizeText = null;
    target.imageViewList = null;
  }
}
