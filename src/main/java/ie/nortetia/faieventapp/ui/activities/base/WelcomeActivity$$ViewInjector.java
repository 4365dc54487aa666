/*
 * Binds a WelcomeActivity's terms link and its nine menu ImageViews after the parent's shared
 * views. On reset it nulls both fields, after the parent reset, so the activity stops holding the
 * views.
 */
package ie.nortetia.faieventapp.ui.activities.base;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class WelcomeActivity$$ViewInjector<T extends WelcomeActivity>
        extends BaseActivity$$ViewInjector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        super.inject(finder, target, source);

        View view;
        // The terms view is looked up as required, which throws when the id is missing, and is
        // then cast to the field's TextView type.
        view = finder.findRequiredView(source, R.id.t_and_c, "field 'tAndC'");
        target.tAndC = finder.castView(view, R.id.t_and_c, "field 'tAndC'");
        // The list order follows the ids in the activity's annotation. A layout missing any one of
        // them makes findRequiredView throw rather than store a null.
        target.buttonViews = ButterKnife.Finder.listOf(
                ((ImageView) finder.findRequiredView(source, R.id.game_info, "field 'buttonViews'")),
                ((ImageView) finder.findRequiredView(source, R.id.information, "field 'buttonViews'")),
                ((ImageView) finder.findRequiredView(source, R.id.radio_feed, "field 'buttonViews'")),
                ((ImageView) finder.findRequiredView(source, R.id.help, "field 'buttonViews'")),
                ((ImageView) finder.findRequiredView(source, R.id.buy, "field 'buttonViews'")),
                ((ImageView) finder.findRequiredView(source, R.id.competition, "field 'buttonViews'")),
                ((ImageView) finder.findRequiredView(source, R.id.your_feedback, "field 'buttonViews'")),
                ((ImageView) finder.findRequiredView(source, R.id.tickets_and_membership, "field 'buttonViews'")),
                ((ImageView) finder.findRequiredView(source, R.id.change_match, "field 'buttonViews'"))
        );
    }

    @Override public void reset(T target) {
        super.reset(target);

        target.tAndC = null;
        target.buttonViews = null;
    }
}
