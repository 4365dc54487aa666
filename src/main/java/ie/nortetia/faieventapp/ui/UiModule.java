/*
 * Dagger module that binds AppContainer to its DEFAULT instance as a singleton, and is marked as a
 * library module.
 */
package ie.nortetia.faieventapp.ui;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        library = true
)
/**
 * A module for Activity-level dependencies.
 */
public class UiModule {
    @Provides @Singleton AppContainer provideAppContainer() {
        return AppContainer.DEFAULT;
    }
}
