/*
 * Binds the six views of the corporate hospitality form to the activity's fields and clears them
 * again. inject runs the base class binding first, then looks up each id in source and casts it to
 * the field's type, and reset undoes this in the same order.
 */
package ie.nortetia.faieventapp.ui.activities.tickets;

import android.view.View;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class FormCorporateHospitality$$ViewInjector<T extends FormCorporateHospitality> extends BaseActivity$$ViewInjector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        super.inject(finder, target, source);

        View view;
        // findRequiredView fails when the id is missing from the inflated layout, so that layout
        // must contain every id bound here; the quoted field name only labels that error.
        view = finder.findRequiredView(source, R.id.send, "field 'button'");
        target.button = finder.castView(view, R.id.send, "field 'button'");
        view = finder.findRequiredView(source, R.id.name_edit, "field 'nameEdit'");
        target.nameEdit = finder.castView(view, R.id.name_edit, "field 'nameEdit'");
        view = finder.findRequiredView(source, R.id.email_edit, "field 'emailEdit'");
        target.emailEdit = finder.castView(view, R.id.email_edit, "field 'emailEdit'");
        view = finder.findRequiredView(source, R.id.phone_edit, "field 'phoneEdit'");
        target.phoneEdit = finder.castView(view, R.id.phone_edit, "field 'phoneEdit'");
        view = finder.findRequiredView(source, R.id.message, "field 'messageEdit'");
        target.messageEdit = finder.castView(view, R.id.message, "field 'messageEdit'");
        view = finder.findRequiredView(source, R.id.offers, "field 'offersBox'");
        target.offersBox = finder.castView(view, R.id.offers, "field 'offersBox'");
    }

    @Override public void reset(T target) {
        // Nulling each bound field after the base reset lets the activity drop its references to
        // these views.
        super.reset(target);

        target.button = null;
        target.nameEdit = null;
        target.emailEdit = null;
        target.phoneEdit = null;
        target.messageEdit = null;
        target.offersBox = null;
    }
}
