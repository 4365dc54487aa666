/*
 * Binds the report form's six views, the send and add-image buttons, the name and number labels
 * and the seat and message text fields, into the matching fields of FormReportAProblem after the
 * base bindings. reset nulls the same six fields after the base reset.
 */
package ie.nortetia.faieventapp.ui.activities.help;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class FormReportAProblem$$ViewInjector<T extends FormReportAProblem> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    // Every lookup is required and cast to its field's type, so a missing id or a view of the
    // wrong kind stops injection with a message naming the field.
    view = finder.findRequiredView(source, R.id.send, "field 'send'");
    target.send = finder.castView(view, R.id.send, "field 'send'");
    view = finder.findRequiredView(source, R.id.add_image, "field 'addImage'");
    target.addImage = finder.castView(view, R.id.add_image, "field 'addImage'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    view = finder.findRequiredView(source, R.id.seat_edit, "field 'seatEdit'");
    target.seatEdit = finder.castView(view, R.id.seat_edit, "field 'seatEdit'");
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
  }

  /**
   * Runs the base reset first, then drops each view reference this class assigned.
   */
  @Override public void reset(T target) {
    super.reset(target);

    target.send = null;
    target.addImage = null;
    target.name = null;
    target.number = null;
    target.seatEdit = null;
    target.message = null;
  }
}
