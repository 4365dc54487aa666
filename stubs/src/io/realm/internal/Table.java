/*
 * Stand-in for Realm's Table: named, typed columns over rows held in memory. Strings default to
 * "" and integers to 0, as in Realm; a link-list cell holds the row indexes of its target table.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class Table {
    private final String name;
    private final List<String> columnNames = new ArrayList<String>();
    private final List<ColumnType> columnTypes = new ArrayList<ColumnType>();
    private final List<Table> linkTargets = new ArrayList<Table>();
    private final List<Object[]> rows = new ArrayList<Object[]>();

    Table(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long addColumn(ColumnType type, String columnName) {
        return addColumnLink(type, columnName, null);
    }

    public long addColumnLink(ColumnType type, String columnName, Table target) {
        if (!rows.isEmpty()) {
            throw new IllegalStateException("Columns can only be added to an empty table.");
        }
        columnNames.add(columnName);
        columnTypes.add(type);
        linkTargets.add(target);
        return columnNames.size() - 1;
    }

    /** The app's models have no primary key (""), so there is nothing to keep. */
    public void setPrimaryKey(String field) {
    }

    public long getColumnCount() {
        return columnNames.size();
    }

    public String getColumnName(long column) {
        return columnNames.get((int) column);
    }

    public ColumnType getColumnType(long column) {
        return columnTypes.get((int) column);
    }

    /** The column's index, or -1 when the table has no such column. */
    public long getColumnIndex(String columnName) {
        return columnNames.indexOf(columnName);
    }

    public Table getLinkTarget(long column) {
        return linkTargets.get((int) column);
    }

    public long size() {
        return rows.size();
    }

    public long addEmptyRow() {
        Object[] row = new Object[columnNames.size()];
        for (int i = 0; i < row.length; i++) {
            switch (columnTypes.get(i)) {
                case STRING: row[i] = ""; break;
                case INTEGER: row[i] = 0L; break;
                default: row[i] = new LinkView();
            }
        }
        rows.add(row);
        return rows.size() - 1;
    }

    Object get(long column, long row) {
        return rows.get((int) row)[(int) column];
    }

    void set(long column, long row, Object value) {
        rows.get((int) row)[(int) column] = value;
    }

    public long getLong(long column, long row) {
        return (Long) get(column, row);
    }
}
