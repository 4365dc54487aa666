/*
 * Supplies the network objects as graph singletons. The one OkHttpClient is passed by Dagger into
 * both the Picasso and the InformationService providers, so image loads and API calls go through
 * the same client.
 */
package ie.nortetia.faieventapp.data;

import android.app.Application;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import ie.nortetia.faieventapp.data.api.InformationService;
import ie.nortetia.faieventapp.data.api.ItemTypeAdapterFactory;

import io.realm.RealmObject;

import javax.inject.Singleton;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

/**
 * The network side of the app: one HTTP client, the image loader on it, and the event backend's
 * service. The endpoint is "http:/" so that each path's "//host/..." names its own host.
 */
@Module(
        complete = false,
        library = true
)
public final class DataModule {

    @Provides @Singleton OkHttpClient provideOkHttpClient() {
        return new OkHttpClient();
    }

    @Provides @Singleton Picasso providePicasso(Application app, OkHttpClient client) {
        // OkHttpDownloader makes Picasso fetch images with the shared client instead of its own
        // default downloader.
        return new Picasso.Builder(app)
                .downloader(new OkHttpDownloader(client))
                .build();
    }

    @Provides @Singleton InformationService provideInformationService(OkHttpClient client) {
        // Retrofit's RestAdapter sends requests through OkClient on the shared client. It converts
        // bodies with a Gson that first unwraps "data" objects via ItemTypeAdapterFactory.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setClient(new OkClient(client))
                .setConverter(new GsonConverter(new GsonBuilder()
                        .registerTypeAdapterFactory(new ItemTypeAdapterFactory())
                        .setExclusionStrategies(new ExclusionStrategy() {
                            @Override
                            public boolean shouldSkipField(FieldAttributes f) {
                                // Skips only fields declared by RealmObject itself, so Gson reads
                                // and writes the model classes' own fields and leaves the Realm
                                // base class's state alone.
                                return f.getDeclaringClass().equals(RealmObject.class);
                            }

                            @Override
                            public boolean shouldSkipClass(Class<?> clazz) {
                                // No whole class is excluded.
                                return false;
                            }
                        })
                        .create()))
                .setEndpoint("http:/")
                .build();
        // create returns an implementation of the InformationService interface whose methods issue
        // the HTTP calls.
        return restAdapter.create(InformationService.class);
    }
}
