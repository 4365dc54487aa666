/*
 * Maps the Customer model onto rows of the class_Customer table. initTable creates the seven
 * columns when the table is absent. validateTable checks an existing table's column count, names
 * and types, then stores each column's position in static fields that every getter and setter uses
 * to reach this proxy's row. New rows come from a JSONObject, from a streaming JsonReader, or by
 * copying another Customer, and copy and update store null strings as empty ones. Equality and
 * hashing go by realm path, table name and row index, never by field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import ie.nortetia.faieventapp.data.api.model.cart.Customer;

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
 * Proxy that backs a managed Customer with a row in the "class_Customer" table; every accessor reads or writes that row.
 */
public class CustomerRealmProxy extends Customer
    implements RealmObjectProxy {

    /**
     * Column positions in class_Customer, shared by every proxy instance. They are assigned in
     * validateTable and hold the default 0 until then, so validation has to run before any
     * accessor reads or writes a row.
     */
    private static long INDEX_CUSTOMERID;
    private static long INDEX_NAME;
    private static long INDEX_EMAIL;
    private static long INDEX_ADDRESS1;
    private static long INDEX_ADDRESS2;
    private static long INDEX_POSTCODE;
    private static long INDEX_COUNTY;

    /**
     * Field names in column order. validateTable looks each one up in the stored table, and the
     * unmodifiable wrapper means callers of getFieldNames cannot change the list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("customerId");
        fieldNames.add("name");
        fieldNames.add("email");
        fieldNames.add("address1");
        fieldNames.add("address2");
        fieldNames.add("postcode");
        fieldNames.add("county");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Name-to-position map that each validateTable call rebuilds from scratch; it stays null
     * before the first call, so getColumnIndices returns null until then.
     */
    private static Map<String, Long> columnIndices;

    /**
     * The column holds a long and the cast keeps only its low 32 bits, so a stored 4294967301
     * (2^32 + 5) reads back as 5.
     */
    @Override
    public int getCustomerId() {
        realm.checkIfValid();
        return (int) row.getLong(INDEX_CUSTOMERID);
    }

    /**
     * Widening an int to long loses nothing, so any int written here reads back unchanged through
     * getCustomerId.
     */
    @Override
    public void setCustomerId(int value) {
        realm.checkIfValid();
        row.setLong(INDEX_CUSTOMERID, (long) value);
    }

    /**
     * The string accessors from here down share one pattern: check the realm, then read or write
     * the string at their own column position in this proxy's row.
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

    @Override
    public String getEmail() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_EMAIL);
    }

    @Override
    public void setEmail(String value) {
        realm.checkIfValid();
        row.setString(INDEX_EMAIL, (String) value);
    }

    @Override
    public String getAddress1() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_ADDRESS1);
    }

    @Override
    public void setAddress1(String value) {
        realm.checkIfValid();
        row.setString(INDEX_ADDRESS1, (String) value);
    }

    @Override
    public String getAddress2() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_ADDRESS2);
    }

    @Override
    public void setAddress2(String value) {
        realm.checkIfValid();
        row.setString(INDEX_ADDRESS2, (String) value);
    }

    @Override
    public String getPostcode() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_POSTCODE);
    }

    @Override
    public void setPostcode(String value) {
        realm.checkIfValid();
        row.setString(INDEX_POSTCODE, (String) value);
    }

    @Override
    public String getCounty() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_COUNTY);
    }

    @Override
    public void setCounty(String value) {
        realm.checkIfValid();
        row.setString(INDEX_COUNTY, (String) value);
    }

    /**
     * When the table does not exist, creates it with the seven columns in FIELD_NAMES order. An
     * existing table is returned as is, with no column check, because checking is validateTable's
     * job.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Customer")) {
            Table table = transaction.getTable("class_Customer");
            table.addColumn(ColumnType.INTEGER, "customerId");
            table.addColumn(ColumnType.STRING, "name");
            table.addColumn(ColumnType.STRING, "email");
            table.addColumn(ColumnType.STRING, "address1");
            table.addColumn(ColumnType.STRING, "address2");
            table.addColumn(ColumnType.STRING, "postcode");
            table.addColumn(ColumnType.STRING, "county");
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_Customer");
    }

    /**
     * Throws RealmMigrationNeededException at the first difference between the stored table and
     * this class: a missing table, a column count other than 7, an absent field, or a wrong column
     * type. It refreshes columnIndices and the INDEX_ fields along the way.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Customer")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Customer class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Customer");
        if (table.getColumnCount() != 7) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 7 but was " + table.getColumnCount());
        }
        // Builds a name-to-type map of all 7 columns so later checks can look fields up by name.
        // The count was confirmed just above, so positions 0 to 6 all exist.
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        for (long i = 0; i < 7; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        columnIndices = new HashMap<String, Long>();
        // getColumnIndex gives -1 for a name the table lacks, which ends validation with that
        // field named in the message.
        for (String fieldName : getFieldNames()) {
            long index = table.getColumnIndex(fieldName);
            if (index == -1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type Customer");
            }
            columnIndices.put(fieldName, index);
        }
        // The INDEX_ fields are written before the type checks below, so a type mismatch still
        // leaves them pointing at the current table's columns.
        INDEX_CUSTOMERID = table.getColumnIndex("customerId");
        INDEX_NAME = table.getColumnIndex("name");
        INDEX_EMAIL = table.getColumnIndex("email");
        INDEX_ADDRESS1 = table.getColumnIndex("address1");
        INDEX_ADDRESS2 = table.getColumnIndex("address2");
        INDEX_POSTCODE = table.getColumnIndex("postcode");
        INDEX_COUNTY = table.getColumnIndex("county");

        // Each field is checked for presence and then for type: customerId must be INTEGER and the
        // six other fields STRING.
        if (!columnTypes.containsKey("customerId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'customerId'");
        }
        if (columnTypes.get("customerId") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'customerId'");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name'");
        }
        if (columnTypes.get("name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name'");
        }
        if (!columnTypes.containsKey("email")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'email'");
        }
        if (columnTypes.get("email") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'email'");
        }
        if (!columnTypes.containsKey("address1")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'address1'");
        }
        if (columnTypes.get("address1") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'address1'");
        }
        if (!columnTypes.containsKey("address2")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'address2'");
        }
        if (columnTypes.get("address2") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'address2'");
        }
        if (!columnTypes.containsKey("postcode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'postcode'");
        }
        if (columnTypes.get("postcode") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'postcode'");
        }
        if (!columnTypes.containsKey("county")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'county'");
        }
        if (columnTypes.get("county") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'county'");
        }
    }

    public static String getTableName() {
        return "class_Customer";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static Map<String, Long> getColumnIndices() {
        return columnIndices;
    }

    /**
     * Adds a new Customer row on every call, then sets only those keys whose value is present and
     * not JSON null. org.json's isNull is true both for a missing key and for null, so such fields
     * keep the new row's initial value. A value that cannot be read as the needed type throws
     * JSONException after the row has already been created.
     */
    public static Customer createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Customer obj = realm.createObject(Customer.class);
        if (!json.isNull("customerId")) {
            obj.setCustomerId((int) json.getInt("customerId"));
        }
        if (!json.isNull("name")) {
            obj.setName((String) json.getString("name"));
        }
        if (!json.isNull("email")) {
            obj.setEmail((String) json.getString("email"));
        }
        if (!json.isNull("address1")) {
            obj.setAddress1((String) json.getString("address1"));
        }
        if (!json.isNull("address2")) {
            obj.setAddress2((String) json.getString("address2"));
        }
        if (!json.isNull("postcode")) {
            obj.setPostcode((String) json.getString("postcode"));
        }
        if (!json.isNull("county")) {
            obj.setCounty((String) json.getString("county"));
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new row. A known key is applied only when its
     * value is not null. Unknown keys and null values both go to skipValue, so every value is
     * consumed and the loop stays in step with the object's names.
     */
    public static Customer createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Customer obj = realm.createObject(Customer.class);
        // The reader must sit at the start of an object. beginObject and endObject bracket exactly
        // that one object and leave the reader just past it.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("customerId") && reader.peek() != JsonToken.NULL) {
                obj.setCustomerId((int) reader.nextInt());
            } else if (name.equals("name") && reader.peek() != JsonToken.NULL) {
                obj.setName((String) reader.nextString());
            } else if (name.equals("email") && reader.peek() != JsonToken.NULL) {
                obj.setEmail((String) reader.nextString());
            } else if (name.equals("address1") && reader.peek() != JsonToken.NULL) {
                obj.setAddress1((String) reader.nextString());
            } else if (name.equals("address2") && reader.peek() != JsonToken.NULL) {
                obj.setAddress2((String) reader.nextString());
            } else if (name.equals("postcode") && reader.peek() != JsonToken.NULL) {
                obj.setPostcode((String) reader.nextString());
            } else if (name.equals("county") && reader.peek() != JsonToken.NULL) {
                obj.setCounty((String) reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * An object already held by a realm with the same path is returned unchanged. An unmanaged
     * object (realm null) or one from a different realm file is copied into a new row.
     */
    public static Customer copyOrUpdate(Realm realm, Customer object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a fresh row and fills it from newObject. Null strings are stored as empty strings,
     * and customerId is copied as is.
     */
    public static Customer copy(Realm realm, Customer newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        Customer realmObject = realm.createObject(Customer.class);
        // The source-to-copy pair is recorded before any field is filled, so other code sharing
        // this cache can find the copy made for this source and reuse it instead of creating a
        // second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setCustomerId(newObject.getCustomerId());
        realmObject.setName(newObject.getName() != null ? newObject.getName() : "");
        realmObject.setEmail(newObject.getEmail() != null ? newObject.getEmail() : "");
        realmObject.setAddress1(newObject.getAddress1() != null ? newObject.getAddress1() : "");
        realmObject.setAddress2(newObject.getAddress2() != null ? newObject.getAddress2() : "");
        realmObject.setPostcode(newObject.getPostcode() != null ? newObject.getPostcode() : "");
        realmObject.setCounty(newObject.getCounty() != null ? newObject.getCounty() : "");
        return realmObject;
    }

    /**
     * Overwrites every column of an existing managed row from newObject, with the same
     * null-to-empty rule as copy, and returns that same row.
     */
    static Customer update(Realm realm, Customer realmObject, Customer newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setCustomerId(newObject.getCustomerId());
        realmObject.setName(newObject.getName() != null ? newObject.getName() : "");
        realmObject.setEmail(newObject.getEmail() != null ? newObject.getEmail() : "");
        realmObject.setAddress1(newObject.getAddress1() != null ? newObject.getAddress1() : "");
        realmObject.setAddress2(newObject.getAddress2() != null ? newObject.getAddress2() : "");
        realmObject.setPostcode(newObject.getPostcode() != null ? newObject.getPostcode() : "");
        realmObject.setCounty(newObject.getCounty() != null ? newObject.getCounty() : "");
        return realmObject;
    }

    /**
     * Returns "Invalid object" once the row is no longer valid. Otherwise each field is printed as
     * {name:value}, separated by commas, e.g. Customer = [{customerId:7},{name:null},...], where a
     * null string prints as null.
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Customer = [");
        stringBuilder.append("{");
        stringBuilder.append("customerId:");
        stringBuilder.append(getCustomerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name:");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("email:");
        stringBuilder.append(getEmail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("address1:");
        stringBuilder.append(getAddress1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("address2:");
        stringBuilder.append(getAddress2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("postcode:");
        stringBuilder.append(getPostcode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("county:");
        stringBuilder.append(getCounty());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity rather than its contents: realm path, table name and row index,
     * combined with the 17/31 scheme. This matches equals, which compares the same three things.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its high and low halves. Index 5
        // contributes 5, while 2^32 + 3 gives (2^32 + 3) ^ 1 = 2^32 + 2, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share a class, realm path, table name and row index.
     * Field values are not compared, so two separate rows holding identical data are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a plain Customer, or any other subclass, never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        CustomerRealmProxy aCustomer = (CustomerRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aCustomer.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aCustomer.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aCustomer.row.getIndex()) return false;

        return true;
    }

}
