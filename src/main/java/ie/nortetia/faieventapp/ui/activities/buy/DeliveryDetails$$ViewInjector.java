/*
 * Binds the delivery form's views to its fields. inject calls the base class first, then finds
 * each required view by id and casts it into the target field: the submit image into button, and
 * the six edit texts for name, email, two address lines, county and postcode. reset clears the
 * same seven fields after the base reset.
 */
package ie.nortetia.faieventapp.ui.activities.buy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class DeliveryDetails$$ViewInjector<T extends DeliveryDetails> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // The submit id fills the field named button, and the description string carries that field
    // name into any lookup error.
    view = finder.findRequiredView(source, R.id.submit, "field 'button'");
	target.button = finder.castView(view, R.id.submit, "field 'button'");
    view = finder.findRequiredView(source, R.id.name_edit, "field 'nameEdit'");
	target.nameEdit = finder.castView(view, R.id.name_edit, "field 'nameEdit'");
    view = finder.findRequiredView(source, R.id.email_edit, "field 'emailEdit'");
	target.emailEdit = finder.castView(view, R.id.email_edit, "field 'emailEdit'");
    view = finder.findRequiredView(source, R.id.address_1_edit, "field 'address_1'");
	target.address_1 = finder.castView(view, R.id.address_1_edit, "field 'address_1'");
    view = finder.findRequiredView(source, R.id.address_2_edit, "field 'address_2'");
	target.address_2 = finder.castView(view, R.id.address_2_edit, "field 'address_2'");
    view = finder.findRequiredView(source, R.id.county_edit, "field 'county'");
	target.county = finder.castView(view, R.id.county_edit, "field 'county'");
    view = finder.findRequiredView(source, R.id.postcode_edit, "field 'postcode'");
	target.postcode = finder.castView(view, R.id.postcode_edit, "field 'postcode'");
    }

  @Override public void reset(T target) {
    super.reset(target);

    target.button = null;
    target.nameEdit = null;
    target.emailEdit = null;
    target.address_1 = null;
    target.address_2 = null;
    target.county = null;
    target.postcode = null;
  }
}
