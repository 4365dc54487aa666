/*
 * Fills CardDetails's four card fields and its pay button from the layout after the base bindings,
 * and nulls them in reset. Each view is looked up by id and cast to the field's type, and the
 * quoted field name labels the error when that fails. The pay_with_card view is bound as an
 * ImageView to the field named button, which CardDetails listens to for the pay click.
 */
package ie.nortetia.faieventapp.ui.activities.buy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

/**
 * Binds the screen's views after the base bindings; findRequiredView throws if the layout lacks one.
 */
public class CardDetails$$ViewInjector<T extends CardDetails> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.card_number_edit, "field 'cardNumberEdit'");
    target.cardNumberEdit = (EditText) finder.castView(view, R.id.card_number_edit, "field 'cardNumberEdit'");
    view = finder.findRequiredView(source, R.id.expiry_month_edit, "field 'expiryMonthEdit'");
    target.expiryMonthEdit = (EditText) finder.castView(view, R.id.expiry_month_edit, "field 'expiryMonthEdit'");
    view = finder.findRequiredView(source, R.id.expiry_year_edit, "field 'expiryYearEdit'");
    target.expiryYearEdit = (EditText) finder.castView(view, R.id.expiry_year_edit, "field 'expiryYearEdit'");
    view = finder.findRequiredView(source, R.id.cvc_edit, "field 'cvcEdit'");
    target.cvcEdit = (EditText) finder.castView(view, R.id.cvc_edit, "field 'cvcEdit'");
    view = finder.findRequiredView(source, R.id.pay_with_card, "field 'button'");
    target.button = (ImageView) finder.castView(view, R.id.pay_with_card, "field 'button'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    // Cleared after the base reset so no view stays referenced.
    target.cardNumberEdit = null;
    target.expiryMonthEdit = null;
    target.expiryYearEdit = null;
    target.cvcEdit = null;
    target.button = null;
  }
}
