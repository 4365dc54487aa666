/*
 * Fills StadiumLevelsAndFacilities.buttonViews with the four level ImageViews and nulls the list
 * on reset, after the superclass has done its own binding or reset.
 */
package ie.nortetia.faieventapp.ui.activities.information.mapsanddirections;

import android.widget.ImageView;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class StadiumLevelsAndFacilities$$ViewInjector<T extends ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.StadiumLevelsAndFacilities> extends BaseActivity$$ViewInjector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        super.inject(finder, target, source);

        // The list order is level_1, level_5, level_3, level_4, matching the @InjectViews id
        // order. Each lookup fails with an error naming buttonViews if its id is not in the
        // layout.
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
