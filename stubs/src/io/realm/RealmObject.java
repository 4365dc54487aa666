/*
 * Stand-in for Realm's RealmObject: a model instance is unmanaged until a Realm hands out its
 * proxy, which holds the Realm and the row it reads and writes.
 */
package io.realm;

import io.realm.internal.Row;

public abstract class RealmObject {
    protected Realm realm;
    protected Row row;

    public boolean isValid() {
        if (row == null) {
            return false;
        }
        try {
            realm.checkIfValid();
            return row.isAttached();
        } catch (IllegalStateException closed) {
            return false;
        }
    }
}
