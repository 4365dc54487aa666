/*
 * Stand-in for Realm's RealmQuery: the equality filter on an integer field and findFirst, over
 * the in-memory table of the Realm stand-in.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<long[]> filters = new ArrayList<long[]>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, int value) {
        long column = realm.tableFor(clazz).getColumnIndex(fieldName);
        if (column == -1) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist.");
        }
        filters.add(new long[]{column, value});
        return this;
    }

    /** The first object that matches every filter, or null when none does. */
    public E findFirst() {
        realm.checkIfValid();
        Table table = realm.tableFor(clazz);
        rows:
        for (long row = 0; row < table.size(); row++) {
            for (long[] filter : filters) {
                if (table.getLong(filter[0], row) != filter[1]) {
                    continue rows;
                }
            }
            return realm.get(clazz, row);
        }
        return null;
    }
}
