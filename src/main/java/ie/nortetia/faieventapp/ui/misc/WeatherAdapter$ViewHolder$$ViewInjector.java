/*
 * Binds a weather row's image and text views onto a WeatherAdapter.ViewHolder, each as a required
 * view cast to its field type; reset nulls both fields so the holder lets the views go.
 */
package ie.nortetia.faieventapp.ui.misc;

import android.view.View;

import butterknife.ButterKnife;

import ie.nortetia.faieventapp.R;

// Generated code from Butter Knife. Do not modify!
public class WeatherAdapter$ViewHolder$$ViewInjector<T extends ie.nortetia.faieventapp.ui.misc.WeatherAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.weather_image, "field 'image'");
    target.image = finder.castView(view, R.id.weather_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.weather_text, "field 'title'");
    target.title = finder.castView(view, R.id.weather_text, "field 'title'");
  }

  @Override public void reset(T target) {
    target.image = null;
    target.title = null;
  }
}
