/*
 * Dagger adapter for UiModule. It creates the module and registers a single provides binding under
 * the AppContainer key, and that binding's provider forwards each get call to
 * UiModule.provideAppContainer. The empty arrays record that the module declares no injects, no
 * static injections and no includes.
 */
package ie.nortetia.faieventapp.ui;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manifest of {@link UiModule}.
 */
public final class UiModule$$ModuleAdapter extends ModuleAdapter<UiModule> {
  private static final String[] INJECTS = { };  private static final Class<?>[] STATIC_INJECTIONS = { };  private static final Class<?>[] INCLUDES = { };  public UiModule$$ModuleAdapter() {
    super(UiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }
  @Override public UiModule newModule() {
    return new UiModule();
  }
  @Override public void getBindings(BindingsGroup map, UiModule module) {
    map.contributeProvidesBinding("ie.nortetia.faieventapp.ui.AppContainer", new ProvideAppContainerProvidesAdapter(module));
  }
  /**
   * Provides Binding for {@link ie.nortetia.faieventapp.ui.AppContainer}
   */
  public static final class ProvideAppContainerProvidesAdapter extends ProvidesBinding<AppContainer> implements Provider<AppContainer> {
    private final UiModule module;
    public ProvideAppContainerProvidesAdapter(UiModule module) {
      // Passes the binding key, the singleton flag, the declaring module and the method name; the
      // true matches the @Singleton on provideAppContainer.
      super("ie.nortetia.faieventapp.ui.AppContainer", true, "ie.nortetia.faieventapp.ui.UiModule", "provideAppContainer");
      this.module = module;
      // Marks the binding as a library binding, matching library = true on UiModule.
      setLibrary(true);
    }
    @Override public AppContainer get() {
      // Delegates to the module instance captured in the constructor.
      return module.provideAppContainer();
    }
  }
}
