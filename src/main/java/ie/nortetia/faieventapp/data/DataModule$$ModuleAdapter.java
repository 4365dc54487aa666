/*
 * Lets Dagger's object graph build DataModule's three provided types by calling the module's
 * methods directly. getBindings hands the graph one binding per provided type, keyed by the type's
 * fully qualified name. Each binding holds the module instance. The two bindings that need other
 * objects ask the Linker for their parameters' bindings in attach, then read them in get. The
 * graph links before it provides, so the app and client fields stay null until attach has run.
 * Both Picasso and InformationService request the OkHttpClient key, so they receive whatever
 * client the graph holds for it.
 */
package ie.nortetia.faieventapp.data;

import android.app.Application;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.Picasso;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import ie.nortetia.faieventapp.data.api.InformationService;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link DataModule}.
 */
public final class DataModule$$ModuleAdapter extends ModuleAdapter<DataModule> {
  /**
   * The module declares no entry points, no static injections and no included modules, so all
   * three arrays are empty.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public DataModule$$ModuleAdapter() {
    // overrides=false, complete=false (Application comes from FaiModule) and library=true, as
    // DataModule declares.
    super(DataModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Builds the DataModule instance whose provider methods every binding below calls.
   */
  @Override public DataModule newModule() {
    return new DataModule();
  }

  @Override public void getBindings(BindingsGroup map, DataModule module) {
    // Each key string must equal the one other bindings request in attach. The OkHttpClient key
    // here is the same string the Picasso and InformationService bindings ask for, which is how
    // they reach this client.
    map.contributeProvidesBinding("com.squareup.okhttp.OkHttpClient", new ProvideOkHttpClientProvidesAdapter(module));
    map.contributeProvidesBinding("com.squareup.picasso.Picasso", new ProvidePicassoProvidesAdapter(module));
    map.contributeProvidesBinding("ie.nortetia.faieventapp.data.api.InformationService", new ProvideInformationServiceProvidesAdapter(module));
  }

  /**
   * Provides Binding for {@link com.squareup.okhttp.OkHttpClient}
   */
  public static final class ProvideOkHttpClientProvidesAdapter extends ProvidesBinding<OkHttpClient> implements Provider<OkHttpClient> {
    private final DataModule module;

    public ProvideOkHttpClientProvidesAdapter(DataModule module) {
      // The true marks the binding as a singleton, matching @Singleton on the provider, so the
      // graph keeps the first result. The last two strings name the module and method for the
      // graph's messages. setLibrary(true) matches library = true on the module.
      super("com.squareup.okhttp.OkHttpClient", true, "ie.nortetia.faieventapp.data.DataModule", "provideOkHttpClient");
      this.module = module;
      setLibrary(true);
    }

    @Override public OkHttpClient get() {
      return module.provideOkHttpClient();
    }
  }

  /**
   * Provides Binding for {@link com.squareup.picasso.Picasso}
   */
  public static final class ProvidePicassoProvidesAdapter extends ProvidesBinding<Picasso> implements Provider<Picasso> {
    private final DataModule module;
    /**
     * Filled by attach; get must not run before linking.
     */
    private Binding<Application> app;
    private Binding<OkHttpClient> client;

    public ProvidePicassoProvidesAdapter(DataModule module) {
      super("com.squareup.picasso.Picasso", true, "ie.nortetia.faieventapp.data.DataModule", "providePicasso");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // DataModule provides no Application, so the linker has to resolve this key from another
      // module in the graph.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader());
      client = (Binding<OkHttpClient>) linker.requestBinding("com.squareup.okhttp.OkHttpClient", DataModule.class, getClass().getClassLoader());
    }

    /**
     * Reporting both dependencies lets the graph check and link them before this binding is used.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
      getBindings.add(client);
    }

    @Override public Picasso get() {
      // Each call reads the current Application and client from their bindings before building
      // Picasso.
      return module.providePicasso(app.get(), client.get());
    }
  }

  /**
   * Provides Binding for {@link ie.nortetia.faieventapp.data.api.InformationService}
   */
  public static final class ProvideInformationServiceProvidesAdapter extends ProvidesBinding<InformationService> implements Provider<InformationService> {
    private final DataModule module;
    private Binding<OkHttpClient> client;

    public ProvideInformationServiceProvidesAdapter(DataModule module) {
      super("ie.nortetia.faieventapp.data.api.InformationService", true, "ie.nortetia.faieventapp.data.DataModule", "provideInformationService");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The client is the singleton from the OkHttpClient binding above.
      client = (Binding<OkHttpClient>) linker.requestBinding("com.squareup.okhttp.OkHttpClient", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(client);
    }

    @Override public InformationService get() {
      // The Retrofit service is built on that same client.
      return module.provideInformationService(client.get());
    }
  }
}
