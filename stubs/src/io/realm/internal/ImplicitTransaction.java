/*
 * Stand-in for Realm's ImplicitTransaction: the tables of one Realm file, kept in memory.
 */
package io.realm.internal;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Tables are held in memory only and are never written to the path.
 */
public class ImplicitTransaction {
    private final String path;
    private final Map<String, Table> tables = new HashMap<String, Table>();
    private final Set<String> validated = new HashSet<String>();

    public ImplicitTransaction(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    /** The named table, created empty when absent. */
    public Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(name);
            tables.put(name, table);
        }
        return table;
    }

    public boolean isValidated(String name) {
        return validated.contains(name);
    }

    public void setValidated(String name) {
        validated.add(name);
    }
}
