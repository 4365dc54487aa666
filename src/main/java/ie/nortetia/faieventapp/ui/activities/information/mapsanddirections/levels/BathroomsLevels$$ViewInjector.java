/*
 * Populates BathroomsLevels.buttonViews from the source with the level_1, level_5, level_3 and
 * level_4 ImageViews and clears the list on reset. The superclass runs first in both methods.
 */
package ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels;

import android.widget.ImageView;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class BathroomsLevels$$ViewInjector<T extends ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.BathroomsLevels> extends BaseActivity$$ViewInjector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        super.inject(finder, target, source);

        // Positions in the list follow the annotation order, so index 1 is level_5. A missing id
        // fails with a message naming buttonViews.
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
