/*
 * Binds the shop screen's list. inject lets the base class bind its views, then looks up the
 * required RecyclerView by id and casts it into recyclerView; reset nulls that field after the
 * base reset.
 */
package ie.nortetia.faieventapp.ui.activities.buy;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class FAIShopActivity$$ViewInjector<T extends FAIShopActivity> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
	target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

  @Override public void reset(T target) {
    super.reset(target);

    target.recyclerView = null;
  }
}
