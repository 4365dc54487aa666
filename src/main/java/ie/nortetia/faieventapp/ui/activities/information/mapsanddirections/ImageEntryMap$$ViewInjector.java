/*
 * Binds ImageEntryMap's touchImageView field to the R.id.image_view view and clears it on reset.
 * Both methods call the superclass first, so BaseActivity's bindings are handled too.
 */
package ie.nortetia.faieventapp.ui.activities.information.mapsanddirections;

import android.view.View;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;
import ie.nortetia.faieventapp.ui.misc.TouchImageView;

public class ImageEntryMap$$ViewInjector<T extends ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.ImageEntryMap> extends BaseActivity$$ViewInjector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        super.inject(finder, target, source);

        View view;
        // A missing view or a view of the wrong type fails here with a message naming the field,
        // instead of leaving it null.
        view = finder.findRequiredView(source, R.id.image_view, "field 'touchImageView'");
        target.touchImageView = (TouchImageView) finder.castView(view, R.id.image_view, "field 'touchImageView'");
    }

    @Override public void reset(T target) {
        super.reset(target);

        target.touchImageView = null;
    }
}
