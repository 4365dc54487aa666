/*
 * Lists forecast days in a RecyclerView titled "Weather". onCreate builds a Retrofit weather
 * service if none is set, attaches a WeatherAdapter that uses the injected Picasso, and subscribes
 * to getWeather. The forecast day list reaches the adapter on the main thread. buildWeatherService
 * sets up an OkHttp client and a Gson converter that skips fields declared by RealmObject. onClick
 * handles the toolbar's back and home buttons.
 */
package ie.nortetia.faieventapp.ui.activities.information;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.InjectView;

import com.crashlytics.android.Crashlytics;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.Picasso;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.data.api.ItemTypeAdapterFactory;
import ie.nortetia.faieventapp.data.api.WeatherService;
import ie.nortetia.faieventapp.data.api.model.WeatherResponse;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;
import ie.nortetia.faieventapp.ui.misc.WeatherAdapter;

import io.realm.RealmObject;

import javax.inject.Inject;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TextWeather extends BaseActivity implements View.OnClickListener {
    private static final String SCREEN_LABEL = "Weather";

    /**
     * Set through TextWeather$$InjectAdapter and handed to the adapter in onCreate.
     */
    @Inject Picasso picasso;

    @InjectView(R.id.recyclerView) RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private WeatherAdapter weatherAdapter;

    /**
     * Built in onCreate only while still null, so a service assigned beforehand is used instead.
     */
    WeatherService weatherService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_weather);
        enableNavButtons(this);

        if (weatherService == null) {
            weatherService = buildWeatherService();
        }

        // The layout manager and adapter are attached before subscribing, so onNext always has an
        // adapter to update.
        linearLayoutManager = new LinearLayoutManager(this);
        weatherAdapter = new WeatherAdapter(this, picasso);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(weatherAdapter);

        // The request runs on an I/O thread, and the result arrives on the main thread, where the
        // adapter may touch views. The subscription is kept in the activity's shared
        // subscriptions.
        subscriptions.add(weatherService.getWeather()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<WeatherResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so the list stays as the adapter first showed
                        // it.
                        Crashlytics.logException(e);
                    }

                    @Override
                    public void onNext(WeatherResponse weatherResponse) {
                        // Walks from the forecast to the simple forecast to the forecast days, and
                        // replaces the adapter's whole data set with that list.
                        weatherAdapter.replaceData(weatherResponse.getForecast().getSimpleforecast().getForecastday());
                    }
                }));
    }

    @Override
    protected void customiseActionBar() {
        setTitle(SCREEN_LABEL);
    }

    @Override public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            // Back returns through onBackPressed, and home restarts the welcome screen with the
            // task cleared. Other ids leave the intent null, so nothing starts.
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_home:
                intent = new Intent(this, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
        }
        if (intent != null) startActivity(intent);
    }

    private WeatherService buildWeatherService() {
        OkHttpClient okHttpClient = new OkHttpClient();
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setClient(new OkClient(okHttpClient))
                .setConverter(new GsonConverter(new GsonBuilder()
                        .registerTypeAdapterFactory(new ItemTypeAdapterFactory())
                        .setExclusionStrategies(new ExclusionStrategy() {
                            @Override
                            public boolean shouldSkipField(FieldAttributes f) {
                                // Fields declared on RealmObject itself are skipped, so only the
                                // fields of its subclasses are converted.
                                return f.getDeclaringClass().equals(RealmObject.class);
                            }

                            @Override
                            public boolean shouldSkipClass(Class<?> clazz) {
                                // No class is skipped as a whole.
                                return false;
                            }
                        })
                        .create()))
                .setEndpoint("http:/")
                .build();
        // Retrofit returns an implementation of the WeatherService interface backed by this
        // adapter.
        return restAdapter.create(WeatherService.class);
    }
}
