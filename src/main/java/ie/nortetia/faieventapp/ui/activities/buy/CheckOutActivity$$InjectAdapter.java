package ie.nortetia.faieventapp.ui.activities.buy;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import ie.nortetia.faieventapp.ui.activities.BaseActivity;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that creates {@link CheckOutActivity} instances and injects their members.
 */
public final class CheckOutActivity$$InjectAdapter extends Binding<CheckOutActivity> implements Provider<CheckOutActivity>, MembersInjector<CheckOutActivity> {
  private Binding<Picasso> picasso;
  private Binding<BaseActivity> supertype;

  public CheckOutActivity$$InjectAdapter() {
    // Provides key, members key, then false so each get() builds a new activity instead of one
    // shared instance.
    super("ie.nortetia.faieventapp.ui.activities.buy.CheckOutActivity", "members/ie.nortetia.faieventapp.ui.activities.buy.CheckOutActivity", false, CheckOutActivity.class);
  }

  /**
   * Used internally by the framework at startup to get all of the {@code @Inject}-annotated
   * dependencies, and force those bindings to be initialized at that time. This is done
   * because the dependency requirements of {@code @Inject} can be in any order.
   */
  @Override public void attach(Linker linker) {
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", CheckOutActivity.class, getClass().getClassLoader());
    // Members binding for BaseActivity's own injected fields; false lets BaseActivity have no
    // @Inject fields, true marks it as a library binding.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/ie.nortetia.faieventapp.ui.activities.BaseActivity", CheckOutActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally by the framework at startup to get all of the applicable
   * {@code @Inject}-annotated dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are members bindings; no constructor takes arguments, so getBindings stays empty.
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(supertype);
  }

  /**
   * Used internally by the framework to create a new instance.
   */
  @Override public CheckOutActivity get() {
    // Built with the no-argument constructor, then filled through injectMembers.
    CheckOutActivity result = new CheckOutActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Used internally by the framework to inject members.
   */
  @Override public void injectMembers(CheckOutActivity object) {
    // attach must have run first, or picasso is still null here. supertype then fills the fields
    // BaseActivity declares.
    object.picasso = picasso.get();
    supertype.injectMembers(object);
  }
}
