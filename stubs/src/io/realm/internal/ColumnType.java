/*
 * Stand-in for Realm's column types: the three the app's models use.
 */
package io.realm.internal;

public enum ColumnType {
    INTEGER, STRING, LINK_LIST
}
