/*
 * Binds LevelFive's touchImageView field to the R.id.image_view view, casting it to
 * TouchImageView, and nulls the field on reset. Each method defers to the superclass first.
 */
package ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels;

import android.view.View;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;
import ie.nortetia.faieventapp.ui.misc.TouchImageView;

public class LevelFive$$ViewInjector<T extends ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.LevelFive> extends BaseActivity$$ViewInjector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        super.inject(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.image_view, "field 'touchImageView'");
        // castView fails with a message naming touchImageView if the found view is not a
        // TouchImageView.
        target.touchImageView = (TouchImageView) finder.castView(view, R.id.image_view, "field 'touchImageView'");
    }

    @Override public void reset(T target) {
        super.reset(target);

        target.touchImageView = null;
    }
}
