/*
 * ButterKnife view injector for BaseActivity. inject finds each toolbar, banner and powered-by
 * view by id in source, casts it to the field's type and stores it on the target, and reset clears
 * those same fields. Every lookup is optional, so a layout that lacks one of these ids leaves that
 * field null instead of failing. The TextActivity injector calls this one first and then binds its
 * own view.
 */
package ie.nortetia.faieventapp.ui.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;

public class BaseActivity$$ViewInjector<T extends BaseActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findOptionalView returns null when the id is absent and castView passes that null through;
    // the string only names the field in a cast error message.
    view = finder.findOptionalView(source, R.id.toolbar, null);
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findOptionalView(source, R.id.toolbar_back, null);
    target.toolbarBack = (ImageView) finder.castView(view, R.id.toolbar_back, "field 'toolbarBack'");
    view = finder.findOptionalView(source, R.id.toolbar_home, null);
    target.toolbarHome = (ImageView) finder.castView(view, R.id.toolbar_home, "field 'toolbarHome'");
    view = finder.findOptionalView(source, R.id.toolbar_title, null);
    target.toolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findOptionalView(source, R.id.ad_banner_top, null);
    target.adBannerTop = (ImageView) finder.castView(view, R.id.ad_banner_top, "field 'adBannerTop'");
    view = finder.findOptionalView(source, R.id.ad_bottom_banner_image, null);
    target.adBannerBottom = (ImageView) finder.castView(view, R.id.ad_bottom_banner_image, "field 'adBannerBottom'");
    view = finder.findOptionalView(source, R.id.powered_by_text, null);
    target.poweredBy = (TextView) finder.castView(view, R.id.powered_by_text, "field 'poweredBy'");
  }

  @Override public void reset(T target) {
    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarHome = null;
    target.toolbarTitle = null;
    target.adBannerTop = null;
    target.adBannerBottom = null;
    target.poweredBy = null;
  }
}
