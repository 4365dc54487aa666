/*
 * Binds the six views of a shop list row onto a ShopAdapter.ViewHolder, and unbinds them again.
 * inject finds each id in the source as a required view, casts it to the type of its field and
 * assigns it; reset nulls every field so the holder drops its view references.
 */
package ie.nortetia.faieventapp.ui.misc;

import android.view.View;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;

// Generated code from Butter Knife. Do not modify!
public class ShopAdapter$ViewHolder$$ViewInjector<T extends ie.nortetia.faieventapp.ui.misc.ShopAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * A missing id stops injection with an error naming the field. The buy view is cast to
   * ImageView, as its field is declared, so the layout must give an ImageView at that id.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shop_image, "field 'image'");
    target.image = finder.castView(view, R.id.shop_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.shop_title, "field 'title'");
    target.title = finder.castView(view, R.id.shop_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.shop_size, "field 'size'");
    target.size = finder.castView(view, R.id.shop_size, "field 'size'");
    view = finder.findRequiredView(source, R.id.shop_sizes, "field 'sizes'");
    target.sizes = finder.castView(view, R.id.shop_sizes, "field 'sizes'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.shop_buy_now, "field 'buy'");
    target.buy = finder.castView(view, R.id.shop_buy_now, "field 'buy'");
  }

  @Override public void reset(T target) {
    target.image = null;
    target.title = null;
    target.size = null;
    target.sizes = null;
    target.price = null;
    target.buy = null;
  }
}
