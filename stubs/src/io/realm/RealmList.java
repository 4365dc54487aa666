/*
 * Stand-in for Realm's RealmList. Unmanaged, it is a plain list (Gson fills it through the
 * no-argument constructor); managed, it reads and writes the link list of a row.
 */
package io.realm;

import io.realm.internal.LinkView;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * set is not overridden, so it throws UnsupportedOperationException from AbstractList, where
 * Realm's RealmList replaces the element.
 */
public class RealmList<E extends RealmObject> extends AbstractList<E> {
    private final List<E> unmanaged;
    private final Class<E> clazz;
    private final LinkView links;
    private final Realm realm;

    public RealmList() {
        unmanaged = new ArrayList<E>();
        clazz = null;
        links = null;
        realm = null;
    }

    public RealmList(Class<E> clazz, LinkView links, Realm realm) {
        this.unmanaged = null;
        this.clazz = clazz;
        this.links = links;
        this.realm = realm;
    }

    @Override
    public E get(int location) {
        if (unmanaged != null) {
            return unmanaged.get(location);
        }
        realm.checkIfValid();
        return realm.get(clazz, links.get(location));
    }

    @Override
    public int size() {
        if (unmanaged != null) {
            return unmanaged.size();
        }
        realm.checkIfValid();
        return (int) links.size();
    }

    @Override
    public void add(int location, E object) {
        if (unmanaged != null) {
            unmanaged.add(location, object);
            return;
        }
        realm.checkIfValid();
        if (object.row == null || object.realm == null || !object.realm.getPath().equals(realm.getPath())) {
            throw new IllegalArgumentException("Only objects of this Realm can be added to a managed RealmList.");
        }
        links.insert(location, object.row.getIndex());
    }

    @Override
    public E remove(int location) {
        if (unmanaged != null) {
            return unmanaged.remove(location);
        }
        E old = get(location);
        links.remove(location);
        return old;
    }

    @Override
    public void clear() {
        if (unmanaged != null) {
            unmanaged.clear();
        } else {
            realm.checkIfValid();
            links.clear();
        }
    }
}
