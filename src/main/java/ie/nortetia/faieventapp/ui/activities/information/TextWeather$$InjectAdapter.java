/*
 * Lets Dagger build and fill a TextWeather: attach resolves the Picasso binding and the members
 * binding of BaseActivity, getDependencies reports both as member dependencies, and injectMembers
 * sets picasso before delegating the base fields.
 */
package ie.nortetia.faieventapp.ui.activities.information;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import ie.nortetia.faieventapp.ui.activities.BaseActivity;

import java.util.Set;

import javax.inject.Provider;

public final class TextWeather$$InjectAdapter extends Binding<TextWeather> implements Provider<TextWeather>, MembersInjector<TextWeather> {
    private Binding<Picasso> picasso;
    private Binding<BaseActivity> supertype;

    public TextWeather$$InjectAdapter() {
        // These are the keys for providing and for member injection, and false marks the binding
        // as not a singleton.
        super("ie.nortetia.faieventapp.ui.activities.information.TextWeather", "members/ie.nortetia.faieventapp.ui.activities.information.TextWeather", false, TextWeather.class);
    }

    @Override public void attach(Linker linker) {
        picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", TextWeather.class, getClass().getClassLoader());
        // The trailing flags let BaseActivity have no injectable fields of its own.
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/ie.nortetia.faieventapp.ui.activities.BaseActivity", TextWeather.class, getClass().getClassLoader(), false, true);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(picasso);
        injectMembersBindings.add(supertype);
    }

    /**
     * get calls the no-argument constructor and then injects, so attach must already have run or
     * the bindings are still null.
     */
    @Override public TextWeather get() {
        TextWeather result = new TextWeather();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(TextWeather object) {
        object.picasso = picasso.get();
        supertype.injectMembers(object);
    }

}
