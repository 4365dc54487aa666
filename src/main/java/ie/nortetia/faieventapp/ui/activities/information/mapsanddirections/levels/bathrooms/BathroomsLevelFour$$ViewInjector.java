/*
 * Binds the level four bathrooms screen's image view to its touchImageView field after the base
 * activity's own bindings, and clears that field again on reset.
 */
package ie.nortetia.faieventapp.ui.activities.information.mapsanddirections.levels.bathrooms;

import android.view.View;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class BathroomsLevelFour$$ViewInjector<T extends BathroomsLevelFour>
        extends BaseActivity$$ViewInjector<T>
{
    @Override public void inject(final ButterKnife.Finder finder,
                                 final T target,
                                 Object source)
    {
        super.inject(finder, target, source);

        View view;
        // If R.id.image_view is missing from the inflated layout, this throws with a message
        // naming touchImageView instead of leaving the field null.
        view = finder.findRequiredView(source, R.id.image_view, "field 'touchImageView'");
        target.touchImageView = finder.castView(view, R.id.image_view, "field 'touchImageView'");
    }

    @Override public void reset(T target)
    {
        super.reset(target);

        target.touchImageView = null;
    }
}
