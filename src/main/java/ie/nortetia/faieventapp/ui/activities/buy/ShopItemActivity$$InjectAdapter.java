package ie.nortetia.faieventapp.ui.activities.buy;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import ie.nortetia.faieventapp.ui.activities.BaseActivity;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class representing Dependency Injection Object Linking for objects
 * of type [Lie/nortetia/faieventapp/ui/activities/buy/ShopItemActivity;.
 * This also extends class [Lie/nortetia/faieventapp/ui/activities/BaseActivity; to
 * inject the dependencies cascading up the hierarchy.
 */
public final class ShopItemActivity$$InjectAdapter extends Binding<ShopItemActivity> implements Provider<ShopItemActivity>, MembersInjector<ShopItemActivity> {
  private Binding<Picasso> picasso;
  private Binding<BaseActivity> supertype;

  public ShopItemActivity$$InjectAdapter() {
    super("ie.nortetia.faieventapp.ui.activities.buy.ShopItemActivity", "members/ie.nortetia.faieventapp.ui.activities.buy.ShopItemActivity", false, ShopItemActivity.class);
  }

  /**
   * Attach the reference data types from the linker to corresponding bindings.
   * 
   * @param linker the requesting linker
   */
  @Override public void attach(Linker linker) {
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", ShopItemActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/ie.nortetia.faieventapp.ui.activities.BaseActivity", ShopItemActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * List any additional bindings that need to be included in the total
   * dependency graph.
   * 
   * @param getBindings the collection to add to
   * @param injectMembersBindings the class bindings that require member injections
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(supertype);
  }

  /**
   * Create a new instance of our class - calls a constructor whose dependencies
   * have already been resolved via linker.
   * 
   * @return the newly created and initialised ShopItemActivity.
   */
  @Override public ShopItemActivity get() {
    ShopItemActivity result = new ShopItemActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Recursively inject the field references into our class
   * as required accounting for any inherited fields.
   * 
   * @param object the instance of the ShopItemActivity needing injections
   */
  @Override public void injectMembers(ShopItemActivity object) {
    object.picasso = picasso.get();
    supertype.injectMembers(object);
  }
}
