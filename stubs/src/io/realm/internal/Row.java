/*
 * Stand-in for Realm's Row: one row of a Table, read and written by the generated proxies.
 */
package io.realm.internal;

public class Row {
    private final Table table;
    private final long index;

    public Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return index;
    }

    public boolean isAttached() {
        return index < table.size();
    }

    public String getString(long column) {
        return (String) table.get(column, index);
    }

    /** Realm columns hold no null strings. */
    public void setString(long column, String value) {
        if (value == null) {
            throw new IllegalArgumentException("Null String is not allowed.");
        }
        table.set(column, index, value);
    }

    public long getLong(long column) {
        return table.getLong(column, index);
    }

    public void setLong(long column, long value) {
        table.set(column, index, value);
    }

    public LinkView getLinkList(long column) {
        return (LinkView) table.get(column, index);
    }
}
