/*
 * Binds the ListView with android.R.id.list into TextBreakingNews.listView after the base class's
 * bindings, and clears it again on reset.
 */
package ie.nortetia.faieventapp.ui.activities.gameinfo;

import android.view.View;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class TextBreakingNews$$ViewInjector<T extends TextBreakingNews> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // findRequiredView fails with the given field description when the id is absent, rather than
    // leaving listView null.
    view = finder.findRequiredView(source, android.R.id.list, "field 'listView'");
    target.listView = finder.castView(view, android.R.id.list, "field 'listView'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.listView = null;
  }
}
