/*
 * Puts the nine game info image buttons into GameInfoActivity's buttonViews list after the base
 * bindings, and drops the list after the base reset.
 */
package ie.nortetia.faieventapp.ui.activities.base;

import android.widget.ImageView;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class GameInfoActivity$$ViewInjector<T extends GameInfoActivity> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    // Each of the nine ids must be in the layout, otherwise findRequiredView fails with the "field
    // 'buttonViews'" description. The order matches the @InjectViews annotation.
    target.buttonViews = ButterKnife.Finder.listOf(
        (ImageView) finder.findRequiredView(source, R.id.match_times, "field 'buttonViews'"), 
        (ImageView) finder.findRequiredView(source, R.id.team_sheet, "field 'buttonViews'"), 
        (ImageView) finder.findRequiredView(source, R.id.group_table, "field 'buttonViews'"), 
        (ImageView) finder.findRequiredView(source, R.id.other_results, "field 'buttonViews'"), 
        (ImageView) finder.findRequiredView(source, R.id.managers_update, "field 'buttonViews'"), 
        (ImageView) finder.findRequiredView(source, R.id.breaking_news, "field 'buttonViews'"), 
        (ImageView) finder.findRequiredView(source, R.id.stadium_tv, "field 'buttonViews'"), 
        (ImageView) finder.findRequiredView(source, R.id.upcoming_matches, "field 'buttonViews'"), 
        (ImageView) finder.findRequiredView(source, R.id.change_match, "field 'buttonViews'"));
  }

  @Override public void reset(T target) {
    super.reset(target);

    // Reset only drops the reference to the list. It does not clear the click listeners that
    // onCreate set on the views.
    target.buttonViews = null;
  }
}
