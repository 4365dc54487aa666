/*
 * Fills YourFeedbackActivity's seven view fields from the layout and clears them again. inject
 * runs the base class's bindings first. It then looks up each view by id and casts it to the
 * field's type, and the quoted field name labels the error when the view has the wrong type. reset
 * calls the base reset and sets each field back to null, so the activity keeps no view references
 * after teardown.
 */
package ie.nortetia.faieventapp.ui.activities.base;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

/**
 * Binds the screen's views after the base bindings; findRequiredView throws if the layout lacks one.
 */
public class YourFeedbackActivity$$ViewInjector<T extends YourFeedbackActivity> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // The activity's fields are package-private, which lets this class in the same package assign
    // them directly.
    view = finder.findRequiredView(source, R.id.email_edit, "field 'emailEdit'");
    target.emailEdit = (EditText) finder.castView(view, R.id.email_edit, "field 'emailEdit'");
    view = finder.findRequiredView(source, R.id.phone_edit, "field 'phoneEdit'");
    target.phoneEdit = (EditText) finder.castView(view, R.id.phone_edit, "field 'phoneEdit'");
    view = finder.findRequiredView(source, R.id.contact, "field 'contactBox'");
    target.contactBox = (CheckBox) finder.castView(view, R.id.contact, "field 'contactBox'");
    view = finder.findRequiredView(source, R.id.improve_edit, "field 'improveEdit'");
    target.improveEdit = (EditText) finder.castView(view, R.id.improve_edit, "field 'improveEdit'");
    view = finder.findRequiredView(source, R.id.why_edit, "field 'whyEdit'");
    target.whyEdit = (EditText) finder.castView(view, R.id.why_edit, "field 'whyEdit'");
    view = finder.findRequiredView(source, R.id.recommend_spinner, "field 'recommendSpinner'");
    target.recommendSpinner = (Spinner) finder.castView(view, R.id.recommend_spinner, "field 'recommendSpinner'");
    // The send view is bound as an ImageView to the field named button, which the activity listens
    // to for the send click.
    view = finder.findRequiredView(source, R.id.send, "field 'button'");
    target.button = (ImageView) finder.castView(view, R.id.send, "field 'button'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    // Cleared in the same order they were bound.
    target.emailEdit = null;
    target.phoneEdit = null;
    target.contactBox = null;
    target.improveEdit = null;
    target.whyEdit = null;
    target.recommendSpinner = null;
    target.button = null;
  }
}
