/*
 * Binds RegisterActivity's text inputs, consent views and submit image after the base bindings,
 * and reset clears the same fields. inject and reset cover the same set of seven fields, so no
 * bound view outlives a reset.
 */
package ie.nortetia.faieventapp.ui.activities.registration;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

/**
 * Binds the screen's views after the base bindings; findRequiredView throws if the layout lacks one.
 */
public class RegisterActivity$$ViewInjector<T extends RegisterActivity> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // Lookups run in order and stop at the first missing id, so a later view's absence shows only
    // once the earlier ones are found.
    view = finder.findRequiredView(source, R.id.name_edit, "field 'nameEdit'");
    target.nameEdit = (EditText) finder.castView(view, R.id.name_edit, "field 'nameEdit'");
    view = finder.findRequiredView(source, R.id.email_edit, "field 'emailEdit'");
    target.emailEdit = (EditText) finder.castView(view, R.id.email_edit, "field 'emailEdit'");
    view = finder.findRequiredView(source, R.id.phone_edit, "field 'phoneEdit'");
    target.phoneEdit = (EditText) finder.castView(view, R.id.phone_edit, "field 'phoneEdit'");
    view = finder.findRequiredView(source, R.id.dob_edit, "field 'dobEdit'");
    target.dobEdit = (EditText) finder.castView(view, R.id.dob_edit, "field 'dobEdit'");
    // The id differs from the field name here, since marketing binds marketingBox, and the error
    // text names the field.
    view = finder.findRequiredView(source, R.id.marketing, "field 'marketingBox'");
    target.marketingBox = (CheckBox) finder.castView(view, R.id.marketing, "field 'marketingBox'");
    view = finder.findRequiredView(source, R.id.t_and_c, "field 'tAndC'");
    target.tAndC = (TextView) finder.castView(view, R.id.t_and_c, "field 'tAndC'");
    // submit is bound as an ImageView, so the cast fails if the layout puts another view type
    // under that id.
    view = finder.findRequiredView(source, R.id.submit, "field 'button'");
    target.button = (ImageView) finder.castView(view, R.id.submit, "field 'button'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    // Nulls the seven fields that inject set, after the base reset.
    target.nameEdit = null;
    target.emailEdit = null;
    target.phoneEdit = null;
    target.dobEdit = null;
    target.marketingBox = null;
    target.tAndC = null;
    target.button = null;
  }
}
