package ie.nortetia.faieventapp;

import android.app.Application;
import android.content.Context;

import dagger.ObjectGraph;

import ie.nortetia.faieventapp.data.api.InformationService;

import javax.inject.Inject;

/**
 * The application: it holds the Dagger graph that the screens extend, and the one
 * InformationService that they post through.
 */
public class FaiApp extends Application {
    private ObjectGraph objectGraph;

    @Inject InformationService informationService;

    @Override
    public void onCreate() {
        super.onCreate();
        objectGraph = ObjectGraph.create(Modules.list(this));
        objectGraph.inject(this);
    }

    /** The app graph plus the given modules, for one screen. */
    public ObjectGraph buildScopedObjectGraph(Object... modules) {
        return objectGraph.plus(modules);
    }

    public static FaiApp get(Context context) {
        return (FaiApp) context.getApplicationContext();
    }

    public InformationService getInfoService() {
        return informationService;
    }

    public InformationService getHttpInfoService() {
        return informationService;
    }
}
