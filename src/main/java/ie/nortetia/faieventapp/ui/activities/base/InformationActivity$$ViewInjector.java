/*
 * Binds the eight information-menu ImageViews of an InformationActivity into its buttonViews list
 * after the parent injector has bound the shared views, and clears the list again on reset.
 */
package ie.nortetia.faieventapp.ui.activities.base;

import android.widget.ImageView;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class InformationActivity$$ViewInjector<T extends InformationActivity>
        extends BaseActivity$$ViewInjector<T> {
    /**
     * Each lookup uses findRequiredView, which throws when the layout lacks that id, so a bound
     * list never holds a null; the order of the list matches the ids in the activity's annotation.
     */
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        super.inject(finder, target, source);

        target.buttonViews = ButterKnife.Finder.listOf(
                ((ImageView) finder.findRequiredView(source, R.id.maps_and_directions, "field 'buttonViews'")),
                ((ImageView) finder.findRequiredView(source, R.id.stadium_services, "field 'buttonViews'")),
                ((ImageView) finder.findRequiredView(source, R.id.weather, "field 'buttonViews'")),
                ((ImageView) finder.findRequiredView(source, R.id.traffic_restrictions, "field 'buttonViews'")),
                ((ImageView) finder.findRequiredView(source, R.id.getting_there, "field 'buttonViews'")),
                ((ImageView) finder.findRequiredView(source, R.id.what_to_bring, "field 'buttonViews'")),
                ((ImageView) finder.findRequiredView(source, R.id.parking, "field 'buttonViews'")),
                ((ImageView) finder.findRequiredView(source, R.id.transport, "field 'buttonViews'"))
        );
    }

    /**
     * The parent reset runs first for the shared views, then the list is nulled so the activity
     * stops holding the views.
     */
    @Override public void reset(T target) {
        super.reset(target);

        target.buttonViews = null;
    }
}
