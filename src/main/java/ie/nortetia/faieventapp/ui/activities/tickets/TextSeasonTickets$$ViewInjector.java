/*
 * Binds the web_view view of the Season Tickets screen to its webView field after the base
 * bindings, failing if that id is absent, and nulls the field again on reset.
 */
package ie.nortetia.faieventapp.ui.activities.tickets;

import android.view.View;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class TextSeasonTickets$$ViewInjector<T extends TextSeasonTickets> extends BaseActivity$$ViewInjector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        super.inject(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
        target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
    }

    @Override public void reset(T target) {
        super.reset(target);

        target.webView = null;
    }
}
