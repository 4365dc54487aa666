/*
 * Binds the lost form's send button, name and number labels and message field into IAmLost after
 * the base bindings, each as a required view cast to its field type, and nulls those four fields
 * on reset after the base reset.
 */
package ie.nortetia.faieventapp.ui.activities.help;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class IAmLost$$ViewInjector<T extends IAmLost> extends BaseActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.send, "field 'send'");
    // A missing id or a mismatched view type stops injection with a message naming the field.
    target.send = finder.castView(view, R.id.send, "field 'send'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
  }

  /**
   * Mirrors inject: base first, then the four view references are dropped.
   */
  @Override public void reset(T target) {
    super.reset(target);

    target.send = null;
    target.name = null;
    target.number = null;
    target.message = null;
  }
}
