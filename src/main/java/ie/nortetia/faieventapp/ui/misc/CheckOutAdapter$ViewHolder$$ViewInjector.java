/*
 * Binds the five views of a checkout row onto a CheckOutAdapter.ViewHolder, and unbinds them
 * again. inject finds each id in the source as a required view, casts it to the type of its field
 * and assigns it; reset nulls every field so the holder no longer holds the views.
 */
package ie.nortetia.faieventapp.ui.misc;

import android.view.View;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;

// Generated code from Butter Knife. Do not modify!
public class CheckOutAdapter$ViewHolder$$ViewInjector<T extends ie.nortetia.faieventapp.ui.misc.CheckOutAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids stops injection with an error
   * that names the field given in its quoted description.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shop_image, "field 'image'");
    target.image = finder.castView(view, R.id.shop_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.shop_title, "field 'title'");
    target.title = finder.castView(view, R.id.shop_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.size, "field 'size'");
    target.size = finder.castView(view, R.id.size, "field 'size'");
    view = finder.findRequiredView(source, R.id.quantity, "field 'quantity'");
    target.quantity = finder.castView(view, R.id.quantity, "field 'quantity'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
  }

  @Override public void reset(T target) {
    target.image = null;
    target.title = null;
    target.size = null;
    target.quantity = null;
    target.price = null;
  }
}
