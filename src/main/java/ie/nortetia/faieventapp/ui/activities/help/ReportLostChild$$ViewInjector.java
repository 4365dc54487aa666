/*
 * Binds the views of the lost-child report form into ReportLostChild's fields and nulls them on
 * reset. The parent injector runs first in both directions, so BaseActivity's own fields are bound
 * before these and cleared along with them.
 */
package ie.nortetia.faieventapp.ui.activities.help;

import android.view.View;

import butterknife.ButterKnife;

public class ReportLostChild$$ViewInjector<T extends ReportLostChild> extends ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    // Each view is fetched with findRequiredView, which throws if the id is absent from the
    // layout, and castView then converts it to the field's declared type; the quoted field name
    // appears only in the error raised by either step.
    View view;
    view = finder.findRequiredView(source, ie.nortetia.faieventapp.R.id.send, "field 'send'");
    target.send = finder.castView(view, ie.nortetia.faieventapp.R.id.send, "field 'send'");
    view = finder.findRequiredView(source, ie.nortetia.faieventapp.R.id.name, "field 'name'");
    target.name = finder.castView(view, ie.nortetia.faieventapp.R.id.name, "field 'name'");
    view = finder.findRequiredView(source, ie.nortetia.faieventapp.R.id.number, "field 'number'");
    target.number = finder.castView(view, ie.nortetia.faieventapp.R.id.number, "field 'number'");
    view = finder.findRequiredView(source, ie.nortetia.faieventapp.R.id.message, "field 'message'");
    target.message = finder.castView(view, ie.nortetia.faieventapp.R.id.message, "field 'message'");
    view = finder.findRequiredView(source, ie.nortetia.faieventapp.R.id.name_edit, "field 'nameEdit'");
    target.nameEdit = finder.castView(view, ie.nortetia.faieventapp.R.id.name_edit, "field 'nameEdit'");
    view = finder.findRequiredView(source, ie.nortetia.faieventapp.R.id.time_edit, "field 'timeEdit'");
    target.timeEdit = finder.castView(view, ie.nortetia.faieventapp.R.id.time_edit, "field 'timeEdit'");
    view = finder.findRequiredView(source, ie.nortetia.faieventapp.R.id.loc_edit, "field 'locEdit'");
    target.locEdit = finder.castView(view, ie.nortetia.faieventapp.R.id.loc_edit, "field 'locEdit'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    // Clearing every field drops the references to the old views so that they are not held after
    // reset.
    target.send = null;
    target.name = null;
    target.number = null;
    target.message = null;
    target.nameEdit = null;
    target.timeEdit = null;
    target.locEdit = null;
  }
}
