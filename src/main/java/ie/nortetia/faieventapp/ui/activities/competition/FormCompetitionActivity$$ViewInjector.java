/*
 * Binds FormCompetitionActivity's submit image and its four text fields to their layout views
 * after the base activity's bindings; reset clears all five again after the base reset.
 */
package ie.nortetia.faieventapp.ui.activities.competition;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class FormCompetitionActivity$$ViewInjector<T extends FormCompetitionActivity> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // Each lookup is required, so a missing view, or one of the wrong type when cast, fails with
    // the quoted field name in the message.
    view = finder.findRequiredView(source, R.id.submit, "field 'button'");
    // The submit view is held as an ImageView in the field named button.
    target.button = (ImageView) finder.castView(view, R.id.submit, "field 'button'");
    view = finder.findRequiredView(source, R.id.name_edit, "field 'nameEdit'");
    target.nameEdit = (EditText) finder.castView(view, R.id.name_edit, "field 'nameEdit'");
    view = finder.findRequiredView(source, R.id.email_edit, "field 'emailEdit'");
    target.emailEdit = (EditText) finder.castView(view, R.id.email_edit, "field 'emailEdit'");
    view = finder.findRequiredView(source, R.id.phone_edit, "field 'phoneEdit'");
    target.phoneEdit = (EditText) finder.castView(view, R.id.phone_edit, "field 'phoneEdit'");
    view = finder.findRequiredView(source, R.id.dob_edit, "field 'dobEdit'");
    target.dobEdit = (EditText) finder.castView(view, R.id.dob_edit, "field 'dobEdit'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    // Nulling every bound field drops the activity's references to its views.
    target.button = null;
    target.nameEdit = null;
    target.emailEdit = null;
    target.phoneEdit = null;
    target.dobEdit = null;
  }
}
