/*
 * Binds ImageTransportMap's touchImageView field to the R.id.image_view view in the given source
 * and nulls it on reset. Both methods call the superclass first, so inherited bindings are
 * processed as well.
 */
package ie.nortetia.faieventapp.ui.activities.information.mapsanddirections;

import android.view.View;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;
import ie.nortetia.faieventapp.ui.misc.TouchImageView;

public class ImageTransportMap$$ViewInjector<T extends ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.ImageTransportMap> extends BaseActivity$$ViewInjector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        super.inject(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.image_view, "field 'touchImageView'");
        target.touchImageView = (TouchImageView) finder.castView(view, R.id.image_view, "field 'touchImageView'");
    }

    @Override public void reset(T target) {
        super.reset(target);

        // Clearing the reference means the activity no longer holds the view after reset.
        target.touchImageView = null;
    }
}
