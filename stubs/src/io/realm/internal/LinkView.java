/*
 * Stand-in for Realm's LinkView: the ordered row indexes that one link-list cell points to.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the row indexes in a plain Java list, unlike Realm's natively backed LinkView.
 */
public class LinkView {
    private final List<Long> rowIndexes = new ArrayList<Long>();

    LinkView() {
    }

    public long size() {
        return rowIndexes.size();
    }

    public long get(long position) {
        return rowIndexes.get((int) position);
    }

    public void add(long rowIndex) {
        rowIndexes.add(rowIndex);
    }

    public void insert(long position, long rowIndex) {
        rowIndexes.add((int) position, rowIndex);
    }

    public void remove(long position) {
        rowIndexes.remove((int) position);
    }

    public void clear() {
        rowIndexes.clear();
    }
}
