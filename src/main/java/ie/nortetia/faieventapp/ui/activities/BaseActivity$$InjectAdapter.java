package ie.nortetia.faieventapp.ui.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import ie.nortetia.faieventapp.ui.AppContainer;

import java.util.Set;

/**
 * A per-class binding definition for the {@code members} binding key of
 * {@code BaseActivity}.
 */
public final class BaseActivity$$InjectAdapter extends Binding<BaseActivity> implements MembersInjector<BaseActivity> {
  private Binding<AppContainer> appContainer;

  /** Creates a binding for per-class injections. */
  public BaseActivity$$InjectAdapter() {
    // The null provide key and the "members/" prefix make this a members-only binding; false means
    // it is not a singleton.
    super(null, "members/ie.nortetia.faieventapp.ui.activities.BaseActivity", false, BaseActivity.class);
  }

  /** Used internally to link bindings/providers together at run time. */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Looks up AppContainer by its class-name key, so linking fails if no module provides it.
    appContainer = (Binding<AppContainer>) linker.requestBinding("ie.nortetia.faieventapp.ui.AppContainer", BaseActivity.class, getClass().getClassLoader());
  }

  /** Used internally to get dependencies at run time. */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(appContainer);
  }

  /** Used internally to inject dependencies at run time. */
  @Override
  public void injectMembers(BaseActivity object) {
    // The public field is assigned directly, so appContainer has to stay non-private.
    object.appContainer = appContainer.get();
  }

}
