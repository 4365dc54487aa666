/*
 * Supplies the ViewGroup an activity inflates its layout into; DEFAULT returns the activity's
 * android.R.id.content view, looked up through ButterKnife.
 */
package ie.nortetia.faieventapp.ui;

import android.app.Activity;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public interface AppContainer {
    ViewGroup get(Activity activity);

    AppContainer DEFAULT = new AppContainer() {
        @Override
        public ViewGroup get(Activity activity) {
            return ButterKnife.findById(activity, android.R.id.content);
        }
    };
}
