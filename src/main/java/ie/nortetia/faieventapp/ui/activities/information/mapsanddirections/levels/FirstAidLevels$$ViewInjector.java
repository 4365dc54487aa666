/*
 * Binds FirstAidLevels.buttonViews to four level ImageViews and resets it to null. Each method
 * delegates to BaseActivity's injector first, so shared bindings stay in step.
 */
package ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels;

import android.widget.ImageView;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class FirstAidLevels$$ViewInjector<T extends ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.FirstAidLevels> extends BaseActivity$$ViewInjector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        super.inject(finder, target, source);

        // The lookup order level_1, level_5, level_3, level_4 sets the list indexes. The first id
        // absent from the layout stops injection with an error.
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
