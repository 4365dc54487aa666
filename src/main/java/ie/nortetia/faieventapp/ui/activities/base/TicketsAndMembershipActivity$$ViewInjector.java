/*
 * Binds the four ticket-menu ImageViews of a TicketsAndMembershipActivity into buttonViews and
 * nulls the list on reset.
 */
package ie.nortetia.faieventapp.ui.activities.base;

import android.widget.ImageView;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class TicketsAndMembershipActivity$$ViewInjector<T extends TicketsAndMembershipActivity>
        extends BaseActivity$$ViewInjector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        // The parent's bindings come first. Each required lookup throws if the layout lacks that
        // id, so the list never holds nulls, and its order follows the ids in the activity's
        // annotation.
        super.inject(finder, target, source);

        target.buttonViews = ButterKnife.Finder.listOf(
                ((ImageView) finder.findRequiredView(source, R.id.season_tickets, "field 'buttonViews'")),
                ((ImageView) finder.findRequiredView(source, R.id.upcoming_matches, "field 'buttonViews'")),
                ((ImageView) finder.findRequiredView(source, R.id.corporate_hospitality, "field 'buttonViews'")),
                ((ImageView) finder.findRequiredView(source, R.id.club_ireland, "field 'buttonViews'"))
        );
    }

    @Override public void reset(T target) {
        super.reset(target);

        target.buttonViews = null;
    }
}
