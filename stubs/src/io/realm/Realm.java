/*
 * Stand-in for Realm's database (the old io.realm Java line, which no registry here serves and
 * whose native core would not load). It keeps in-memory tables, one store per Realm file, and
 * binds the app's generated io.realm.<Model>RealmProxy classes to their rows, as Realm does.
 */
package io.realm;

import android.content.Context;

import io.realm.internal.ImplicitTransaction;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class Realm {
    private static final Map<String, ImplicitTransaction> STORES = new HashMap<String, ImplicitTransaction>();

    private final ImplicitTransaction store;
    private boolean closed;

    private Realm(ImplicitTransaction store) {
        this.store = store;
    }

    /**
     * The store lives in memory for the JVM's life, keyed by path, and no file is written; each
     * call returns a new instance, with none of Realm's per-thread caching or thread check.
     */
    public static Realm getInstance(Context context) {
        String path = new File(context.getFilesDir(), "default.realm").getAbsolutePath();
        synchronized (STORES) {
            ImplicitTransaction store = STORES.get(path);
            if (store == null) {
                store = new ImplicitTransaction(path);
                STORES.put(path, store);
            }
            return new Realm(store);
        }
    }

    public String getPath() {
        return store.getPath();
    }

    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    /**
     * No write lock is taken and nothing is kept for rollback, so row edits apply at once, unlike
     * Realm's write transactions.
     */
    public void beginTransaction() {
        checkIfValid();
    }

    public void commitTransaction() {
        checkIfValid();
    }

    public void close() {
        closed = true;
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkIfValid();
        return get(clazz, tableFor(clazz).addEmptyRow());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealm(E object) {
        checkIfValid();
        Class<?> modelClass = object.getClass();
        while (modelClass.getName().startsWith("io.realm.")) {
            modelClass = modelClass.getSuperclass();
        }
        try {
            Method copyOrUpdate = proxyClass(modelClass).getMethod("copyOrUpdate",
                    Realm.class, modelClass, boolean.class, Map.class);
            return (E) copyOrUpdate.invoke(null, this, object, false, new HashMap<RealmObject, Object>());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not copy " + modelClass.getName(), e);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(this, clazz);
    }

    /** The proxy of the given model bound to row rowIndex of its table. */
    <E extends RealmObject> E get(Class<E> clazz, long rowIndex) {
        try {
            @SuppressWarnings("unchecked")
            E proxy = (E) proxyClass(clazz).newInstance();
            proxy.realm = this;
            proxy.row = new Row(tableFor(clazz), rowIndex);
            return proxy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No proxy for " + clazz.getName(), e);
        }
    }

    /** The model's table, created and validated through its proxy the first time this store uses it. */
    Table tableFor(Class<?> clazz) {
        String name = "class_" + clazz.getSimpleName();
        synchronized (store) {
            if (store.isValidated(name)) {
                return store.getTable(name);
            }
            try {
                Class<?> proxy = proxyClass(clazz);
                proxy.getMethod("initTable", ImplicitTransaction.class).invoke(null, store);
                proxy.getMethod("validateTable", ImplicitTransaction.class).invoke(null, store);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not set up the table of " + clazz.getName(), e);
            }
            store.setValidated(name);
            return store.getTable(name);
        }
    }

    private static Class<?> proxyClass(Class<?> clazz) throws ClassNotFoundException {
        return Class.forName("io.realm." + clazz.getSimpleName() + "RealmProxy");
    }
}
