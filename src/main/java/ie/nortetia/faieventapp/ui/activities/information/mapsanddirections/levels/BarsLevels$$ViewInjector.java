/*
 * Binds BarsLevels.buttonViews to four level ImageViews found in the source and sets it back to
 * null on reset, calling the superclass first each time.
 */
package ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels;

import android.widget.ImageView;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class BarsLevels$$ViewInjector<T extends ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.BarsLevels> extends BaseActivity$$ViewInjector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        super.inject(finder, target, source);

        // The order is level_1, level_5, level_3, level_4, as in the @InjectViews annotation. Any
        // missing id raises an error naming buttonViews.
        target.buttonViews = ButterKnife.Finder.listOf(
                (ImageView) finder.findRequiredView(source, R.id.level_1, "field 'buttonViews'"),
                (ImageView) finder.findRequiredView(source, R.id.level_5, "field 'buttonViews'"),
                (ImageView) finder.findRequiredView(source, R.id.level_3, "field 'buttonViews'"),
                (ImageView) finder.findRequiredView(source, R.id.level_4, "field 'buttonViews'")
        );
    }

    @Override public void reset(T target) {
        super.reset(target);

        target.buttonViews = null;
    }
}
