/*
 * Binds the checkout screen's views to its fields. inject lets the base class bind its own views
 * first, then looks up the card-payment image, the terms text and the product list by id and casts
 * each into the matching field of the target. reset nulls the same three fields after the base
 * reset, so the activity holds no stale views.
 */
package ie.nortetia.faieventapp.ui.activities.buy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class CheckOutActivity$$ViewInjector<T extends CheckOutActivity> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.pay_with_card, "field 'payWithCard'");
	target.payWithCard = finder.castView(view, R.id.pay_with_card, "field 'payWithCard'");
    view = finder.findRequiredView(source, R.id.shop_t_and_c, "field 'shopTAndC'");
	target.shopTAndC = finder.castView(view, R.id.shop_t_and_c, "field 'shopTAndC'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
	target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

  @Override public void reset(T target) {
    super.reset(target);

    target.payWithCard = null;
    target.shopTAndC = null;
    target.recyclerView = null;
  }
}
