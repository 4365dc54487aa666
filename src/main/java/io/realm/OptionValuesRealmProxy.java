/*
 * Maps the OptionValues model onto the class_OptionValues table, whose four columns all hold
 * strings. validateTable checks the stored table and records each column's position in static
 * fields that every accessor depends on, so it must run before any proxy touches its row. Rows are
 * created from a JSONObject, from a JsonReader, or by copying another OptionValues, and copy and
 * update turn null strings into empty ones. equals and hashCode identify a proxy by realm path,
 * table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import ie.nortetia.faieventapp.data.api.model.OptionValues;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnType;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy that backs a managed OptionValues with a row in the "class_OptionValues" table; every accessor reads or writes that row.
 */
public class OptionValuesRealmProxy extends OptionValues
    implements RealmObjectProxy {

    /**
     * Column positions shared by all instances. validateTable sets them and they are 0 before
     * that, so accessors used before validation would address column 0.
     */
    private static long INDEX_NAME;
    private static long INDEX_OPTION_VALUE_ID;
    private static long INDEX_PRODUCT_OPTION_VALUE_ID;
    private static long INDEX_PRICE;

    /**
     * Column names in the order initTable adds them. validateTable resolves each one, and the list
     * is unmodifiable so getFieldNames hands out a read-only view.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("name");
        fieldNames.add("option_value_id");
        fieldNames.add("product_option_value_id");
        fieldNames.add("price");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Rebuilt by every validateTable call and null before the first one.
     */
    private static Map<String, Long> columnIndices;

    /**
     * Reads the string at INDEX_NAME. The result is only meaningful once validateTable has set
     * that position for the current table.
     */
    @Override
    public String getName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_NAME);
    }

    @Override
    public void setName(String value) {
        realm.checkIfValid();
        row.setString(INDEX_NAME, (String) value);
    }

    /**
     * option_value_id and product_option_value_id are string columns, so no number conversion
     * happens when they are read or written.
     */
    @Override
    public String getOption_value_id() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_OPTION_VALUE_ID);
    }

    @Override
    public void setOption_value_id(String value) {
        realm.checkIfValid();
        row.setString(INDEX_OPTION_VALUE_ID, (String) value);
    }

    @Override
    public String getProduct_option_value_id() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_PRODUCT_OPTION_VALUE_ID);
    }

    @Override
    public void setProduct_option_value_id(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PRODUCT_OPTION_VALUE_ID, (String) value);
    }

    /**
     * Price is stored and returned as text; any numeric parsing is up to the caller.
     */
    @Override
    public String getPrice() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_PRICE);
    }

    @Override
    public void setPrice(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PRICE, (String) value);
    }

    /**
     * Creates the four string columns only when the table is absent. An existing table comes back
     * unchecked, and validateTable is what detects a mismatch.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_OptionValues")) {
            Table table = transaction.getTable("class_OptionValues");
            table.addColumn(ColumnType.STRING, "name");
            table.addColumn(ColumnType.STRING, "option_value_id");
            table.addColumn(ColumnType.STRING, "product_option_value_id");
            table.addColumn(ColumnType.STRING, "price");
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_OptionValues");
    }

    /**
     * Rejects the stored table with RealmMigrationNeededException if it is missing, has a column
     * count other than 4, lacks a field, or has a non-STRING column. It also refreshes
     * columnIndices and the INDEX_ fields.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_OptionValues")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The OptionValues class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_OptionValues");
        if (table.getColumnCount() != 4) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 4 but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // The count check above guarantees positions 0 to 3 exist, so this loop maps every column
        // name to its type.
        for (long i = 0; i < 4; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        columnIndices = new HashMap<String, Long>();
        // A field the table lacks gives -1 and stops validation with that field's name in the
        // message.
        for (String fieldName : getFieldNames()) {
            long index = table.getColumnIndex(fieldName);
            if (index == -1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type OptionValues");
            }
            columnIndices.put(fieldName, index);
        }
        // Assigned before the type checks, so these positions reflect the current table even when
        // a later check throws.
        INDEX_NAME = table.getColumnIndex("name");
        INDEX_OPTION_VALUE_ID = table.getColumnIndex("option_value_id");
        INDEX_PRODUCT_OPTION_VALUE_ID = table.getColumnIndex("product_option_value_id");
        INDEX_PRICE = table.getColumnIndex("price");

        // All four fields must be present and of STRING type.
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name'");
        }
        if (columnTypes.get("name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name'");
        }
        if (!columnTypes.containsKey("option_value_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'option_value_id'");
        }
        if (columnTypes.get("option_value_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'option_value_id'");
        }
        if (!columnTypes.containsKey("product_option_value_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'product_option_value_id'");
        }
        if (columnTypes.get("product_option_value_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'product_option_value_id'");
        }
        if (!columnTypes.containsKey("price")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'price'");
        }
        if (columnTypes.get("price") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'price'");
        }
    }

    public static String getTableName() {
        return "class_OptionValues";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static Map<String, Long> getColumnIndices() {
        return columnIndices;
    }

    /**
     * Adds a new OptionValues row on each call and copies only keys that are present and not null.
     * A missing or null key leaves that column at the new row's initial value, and a value that
     * cannot be read as a string throws JSONException.
     */
    public static OptionValues createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        OptionValues obj = realm.createObject(OptionValues.class);
        if (!json.isNull("name")) {
            obj.setName((String) json.getString("name"));
        }
        if (!json.isNull("option_value_id")) {
            obj.setOption_value_id((String) json.getString("option_value_id"));
        }
        if (!json.isNull("product_option_value_id")) {
            obj.setProduct_option_value_id((String) json.getString("product_option_value_id"));
        }
        if (!json.isNull("price")) {
            obj.setPrice((String) json.getString("price"));
        }
        return obj;
    }

    /**
     * Consumes exactly one JSON object from the reader, which must be positioned at its start, and
     * returns the new row holding its known fields.
     */
    public static OptionValues createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        OptionValues obj = realm.createObject(OptionValues.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The peek happens before nextString, so a null for a known key falls through to
            // skipValue instead of being read; keys not listed here are skipped the same way.
            if (name.equals("name") && reader.peek() != JsonToken.NULL) {
                obj.setName((String) reader.nextString());
            } else if (name.equals("option_value_id") && reader.peek() != JsonToken.NULL) {
                obj.setOption_value_id((String) reader.nextString());
            } else if (name.equals("product_option_value_id") && reader.peek() != JsonToken.NULL) {
                obj.setProduct_option_value_id((String) reader.nextString());
            } else if (name.equals("price") && reader.peek() != JsonToken.NULL) {
                obj.setPrice((String) reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns the object itself when it already lives in a realm with the same path. Otherwise,
     * including when it is unmanaged, it is copied into a new row.
     */
    public static OptionValues copyOrUpdate(Realm realm, OptionValues object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Fills a new row from newObject, storing any null string as an empty string.
     */
    public static OptionValues copy(Realm realm, OptionValues newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        OptionValues realmObject = realm.createObject(OptionValues.class);
        // Registering the pair before copying fields lets other code sharing the cache map this
        // source to the row just created.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setName(newObject.getName() != null ? newObject.getName() : "");
        realmObject.setOption_value_id(newObject.getOption_value_id() != null ? newObject.getOption_value_id() : "");
        realmObject.setProduct_option_value_id(newObject.getProduct_option_value_id() != null ? newObject.getProduct_option_value_id() : "");
        realmObject.setPrice(newObject.getPrice() != null ? newObject.getPrice() : "");
        return realmObject;
    }

    /**
     * Writes all four columns of an existing managed row from newObject, nulls becoming empty
     * strings, and returns the same row.
     */
    static OptionValues update(Realm realm, OptionValues realmObject, OptionValues newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setName(newObject.getName() != null ? newObject.getName() : "");
        realmObject.setOption_value_id(newObject.getOption_value_id() != null ? newObject.getOption_value_id() : "");
        realmObject.setProduct_option_value_id(newObject.getProduct_option_value_id() != null ? newObject.getProduct_option_value_id() : "");
        realmObject.setPrice(newObject.getPrice() != null ? newObject.getPrice() : "");
        return realmObject;
    }

    /**
     * Gives "Invalid object" for a row that is no longer valid. Otherwise the output looks like
     * OptionValues = [{name:x},{option_value_id:y},{product_option_value_id:z},{price:null}], with
     * a null string printed as null.
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OptionValues = [");
        stringBuilder.append("{");
        stringBuilder.append("name:");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("option_value_id:");
        stringBuilder.append(getOption_value_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("product_option_value_id:");
        stringBuilder.append(getProduct_option_value_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("price:");
        stringBuilder.append(getPrice());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from realm path, table name and row index only, so equal proxies hash alike. The XOR
     * fold turns index 2^32 + 3 into 2.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality means the same proxy class pointing at the same row index of the same table in the
     * same realm path. Contents are never compared, and a plain OptionValues never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OptionValuesRealmProxy aOptionValues = (OptionValuesRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aOptionValues.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aOptionValues.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aOptionValues.row.getIndex()) return false;

        return true;
    }

}
