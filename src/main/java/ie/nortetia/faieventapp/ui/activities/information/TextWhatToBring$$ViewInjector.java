/*
 * Binds the web view of a TextWhatToBring screen after the base screen's bindings: inject looks
 * the view up by id and casts it into the field, and reset sets the field back to null.
 */
package ie.nortetia.faieventapp.ui.activities.information;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity$$ViewInjector;

public class TextWhatToBring$$ViewInjector<T extends TextWhatToBring> extends BaseActivity$$ViewInjector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        super.inject(finder, target, source);

        View view;
        // The lookup is required, so a missing id fails here instead of leaving the field null.
        view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
        target.webView = (WebView) finder.castView(view, R.id.web_view, "field 'webView'");
    }

    @Override public void reset(T target) {
        super.reset(target);

        target.webView = null;
    }
}
