/*
 * Maps the CartProduct model onto a Realm table named "class_CartProduct" that has eleven columns:
 * ten string columns and one integer column. Each accessor first runs the Realm validity check and
 * then reads or writes the current row by a column index held in a static field. initTable creates
 * the table, and validateTable checks an existing table against the expected schema and fills in
 * those static indices, so it must run before any accessor is used. The static factory methods
 * fill new rows from a JSONObject, from a streaming JsonReader or from another CartProduct
 * instance. Identity, equality and hashing depend on the Realm path, the table name and the row
 * index, not on field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import ie.nortetia.faieventapp.data.api.model.cart.CartProduct;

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
 * Overrides every CartProduct getter and setter so that values live in a database row instead of
 * in Java fields. Instances are obtained through realm.createObject, as the factory methods below
 * show, and are then cast to RealmObjectProxy for the cache.
 */
public class CartProductRealmProxy extends CartProduct
    implements RealmObjectProxy {

    /**
     * Each string getter follows the same pattern: it runs the validity check, then reads the
     * column at the cached index from the current row. If validateTable has not run yet, the index
     * is still its default of 0, so the read goes to the first column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getModel() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_MODEL);
    }

    /**
     * Each string setter writes directly into the row at the cached index, so the change becomes
     * part of the Realm's data and is not kept in a Java field.
     */
    @Override
    public void setModel(String value) {
        realm.checkIfValid();
        row.setString(INDEX_MODEL, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getSize() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_SIZE);
    }

    @Override
    public void setSize(String value) {
        realm.checkIfValid();
        row.setString(INDEX_SIZE, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getImage() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_IMAGE);
    }

    @Override
    public void setImage(String value) {
        realm.checkIfValid();
        row.setString(INDEX_IMAGE, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getDiscount() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_DISCOUNT);
    }

    @Override
    public void setDiscount(String value) {
        realm.checkIfValid();
        row.setString(INDEX_DISCOUNT, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_NAME);
    }

    @Override
    public void setName(String value) {
        realm.checkIfValid();
        row.setString(INDEX_NAME, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getOptionName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_OPTIONNAME);
    }

    @Override
    public void setOptionName(String value) {
        realm.checkIfValid();
        row.setString(INDEX_OPTIONNAME, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getPrice() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_PRICE);
    }

    @Override
    public void setPrice(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PRICE, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getProductId() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_PRODUCTID);
    }

    @Override
    public void setProductId(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PRODUCTID, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getProductOptionId() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_PRODUCTOPTIONID);
    }

    @Override
    public void setProductOptionId(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PRODUCTOPTIONID, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getProductOptionValueId() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_PRODUCTOPTIONVALUEID);
    }

    @Override
    public void setProductOptionValueId(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PRODUCTOPTIONVALUEID, value);
    }

    /**
     * The column stores a long and the getter narrows it to int. A stored value above the int
     * range wraps: 4294967297 comes back as 1.
     */
    @Override
    public int getCount() {
        realm.checkIfValid();
        return (int) row.getLong(INDEX_COUNT);
    }

    /**
     * Widening the int to a long cannot lose information, so any int written here reads back
     * unchanged through getCount.
     */
    @Override
    public void setCount(int value) {
        realm.checkIfValid();
        row.setLong(INDEX_COUNT, (long) value);
    }

    /**
     * The column positions in the table, one per persisted field. They are static, so every proxy
     * instance shares them. They are assigned only in validateTable and stay 0 until it runs.
     */
    private static long INDEX_MODEL;
    private static long INDEX_SIZE;
    private static long INDEX_IMAGE;
    private static long INDEX_DISCOUNT;
    private static long INDEX_NAME;
    private static long INDEX_OPTIONNAME;
    private static long INDEX_PRICE;
    private static long INDEX_PRODUCTID;
    private static long INDEX_PRODUCTOPTIONID;
    private static long INDEX_PRODUCTOPTIONVALUEID;
    private static long INDEX_COUNT;

    /**
     * Creates the table with its eleven columns in a fixed order (model first, count last) when
     * the transaction has no such table. When the table already exists it is returned as it is,
     * without checking its columns; validateTable performs that check.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if(!transaction.hasTable("class_CartProduct")) {
            Table table = transaction.getTable("class_CartProduct");
            table.addColumn(ColumnType.STRING, "model");
            table.addColumn(ColumnType.STRING, "size");
            table.addColumn(ColumnType.STRING, "image");
            table.addColumn(ColumnType.STRING, "discount");
            table.addColumn(ColumnType.STRING, "name");
            table.addColumn(ColumnType.STRING, "optionName");
            table.addColumn(ColumnType.STRING, "price");
            table.addColumn(ColumnType.STRING, "productId");
            table.addColumn(ColumnType.STRING, "productOptionId");
            table.addColumn(ColumnType.STRING, "productOptionValueId");
            table.addColumn(ColumnType.INTEGER, "count");
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_CartProduct");
    }

    /**
     * Checks the schema in four steps: the table exists, the column count is exactly eleven, every
     * expected field name resolves to a column, and each column has the expected type. It throws
     * RealmMigrationNeededException at the first mismatch. It also rebuilds columnIndices and the
     * static INDEX_ fields, which is why the accessors depend on it having run.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if(!transaction.hasTable("class_CartProduct")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The CartProduct class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_CartProduct");
        // The count must match exactly. A table with a twelfth, extra column fails here just as
        // one with a missing column does.
        if(table.getColumnCount() != 11) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 11 but was " + table.getColumnCount());
        }
        // Builds a map from column name to column type. The loop bound of 11 is safe only because
        // the count check above has already passed.
        Map<String,ColumnType> columnTypes = new HashMap<String,ColumnType>();
        for(long i = 0; i < 11; i++) {
           columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // A fresh map replaces the shared static map on every call, so getColumnIndices reflects
        // the most recently validated table.
        columnIndices = new HashMap<String, Long>();
        // Iterates FIELD_NAMES in declaration order. A name that the table cannot resolve gives -1
        // and aborts validation, naming that field.
        for(String fieldName : getFieldNames()) {
            long index = table.getColumnIndex(fieldName);
            if(index == -1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type CartProduct");
            }
            columnIndices.put(fieldName, index);
        }
        // The loop above has already thrown for any unresolved name, so none of these lookups
        // returns -1 by this point.
        INDEX_MODEL = table.getColumnIndex("model");
        INDEX_SIZE = table.getColumnIndex("size");
        INDEX_IMAGE = table.getColumnIndex("image");
        INDEX_DISCOUNT = table.getColumnIndex("discount");
        INDEX_NAME = table.getColumnIndex("name");
        INDEX_OPTIONNAME = table.getColumnIndex("optionName");
        INDEX_PRICE = table.getColumnIndex("price");
        INDEX_PRODUCTID = table.getColumnIndex("productId");
        INDEX_PRODUCTOPTIONID = table.getColumnIndex("productOptionId");
        INDEX_PRODUCTOPTIONVALUEID = table.getColumnIndex("productOptionValueId");
        INDEX_COUNT = table.getColumnIndex("count");

        // The type checks run field by field in the same order as FIELD_NAMES. Each string field
        // must be a STRING column.
        if (!columnTypes.containsKey("model")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'model'");
        }
        if (columnTypes.get("model") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'model'");
        }
        if (!columnTypes.containsKey("size")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'size'");
        }
        if (columnTypes.get("size") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'size'");
        }
        if (!columnTypes.containsKey("image")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'image'");
        }
        if (columnTypes.get("image") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'image'");
        }
        if (!columnTypes.containsKey("discount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'discount'");
        }
        if (columnTypes.get("discount") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'discount'");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name'");
        }
        if (columnTypes.get("name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name'");
        }
        if (!columnTypes.containsKey("optionName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'optionName'");
        }
        if (columnTypes.get("optionName") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'optionName'");
        }
        if (!columnTypes.containsKey("price")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'price'");
        }
        if (columnTypes.get("price") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'price'");
        }
        if (!columnTypes.containsKey("productId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'productId'");
        }
        if (columnTypes.get("productId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'productId'");
        }
        if (!columnTypes.containsKey("productOptionId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'productOptionId'");
        }
        if (columnTypes.get("productOptionId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'productOptionId'");
        }
        if (!columnTypes.containsKey("productOptionValueId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'productOptionValueId'");
        }
        if (columnTypes.get("productOptionValueId") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'productOptionValueId'");
        }
        if (!columnTypes.containsKey("count")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'count'");
        }
        // The Java field is an int but the column must be INTEGER, which the table stores as a
        // long; getCount and setCount convert between the two.
        if (columnTypes.get("count") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'count'");
        }
    }

    /**
     * Returns the same name that initTable and validateTable pass to the transaction.
     */
    public static String getTableName() {
        return "class_CartProduct";
    }

    /**
     * The eleven persisted field names in column order. The list is wrapped as unmodifiable, so
     * callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("model");
        fieldNames.add("size");
        fieldNames.add("image");
        fieldNames.add("discount");
        fieldNames.add("name");
        fieldNames.add("optionName");
        fieldNames.add("price");
        fieldNames.add("productId");
        fieldNames.add("productOptionId");
        fieldNames.add("productOptionValueId");
        fieldNames.add("count");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Returns the shared unmodifiable list. validateTable iterates it to resolve the column
     * indices.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Mapping from field name to column index. It stays null until validateTable has run at least
     * once.
     */
    private static Map<String,Long> columnIndices;
    public static Map<String,Long> getColumnIndices() {
        return columnIndices;
    }


    /**
     * Always creates a new row first and only then copies the keys that are present, so a failure
     * on a later key, such as a JSONException from getInt on a value that is not a number, leaves
     * a partly filled row in the Realm. Fields that are absent keep whatever value the new row
     * starts with.
     */
    public static CartProduct createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        CartProduct obj = realm.createObject(CartProduct.class);
        // Missing and null keys are left untouched
        if (!json.isNull("model")) {
            obj.setModel((String) json.getString("model"));
        }
        if (!json.isNull("size")) {
            obj.setSize((String) json.getString("size"));
        }
        if (!json.isNull("image")) {
            obj.setImage((String) json.getString("image"));
        }
        if (!json.isNull("discount")) {
            obj.setDiscount((String) json.getString("discount"));
        }
        if (!json.isNull("name")) {
            obj.setName((String) json.getString("name"));
        }
        if (!json.isNull("optionName")) {
            obj.setOptionName((String) json.getString("optionName"));
        }
        if (!json.isNull("price")) {
            obj.setPrice((String) json.getString("price"));
        }
        if (!json.isNull("productId")) {
            obj.setProductId((String) json.getString("productId"));
        }
        if (!json.isNull("productOptionId")) {
            obj.setProductOptionId((String) json.getString("productOptionId"));
        }
        if (!json.isNull("productOptionValueId")) {
            obj.setProductOptionValueId((String) json.getString("productOptionValueId"));
        }
        // count goes through getInt; as with the string keys above, a missing key or an explicit
        // JSON null leaves the new row's value unchanged.
        if (!json.isNull("count")) {
            obj.setCount((int) json.getInt("count"));
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into a newly created row. The reader must be positioned
     * at the start of the object; endObject then consumes the closing brace, so the reader can
     * continue past this object.
     */
    public static CartProduct createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        CartProduct obj = realm.createObject(CartProduct.class);
        reader.beginObject();
        // Keys are matched by exact, case-sensitive name. If a key appears twice, the later value
        // overwrites the earlier one because each match calls the setter again.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("model")) {
                // An explicit JSON null is consumed with skipValue so that the reader advances;
                // the field then keeps the new row's starting value.
                if (reader.peek() != JsonToken.NULL) {
                    obj.setModel((String) reader.nextString());
                } else {
                    reader.skipValue();
                }
            } else if (name.equals("size")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setSize((String) reader.nextString());
                } else {
                    reader.skipValue();
                }
            } else if (name.equals("image")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setImage((String) reader.nextString());
                } else {
                    reader.skipValue();
                }
            } else if (name.equals("discount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setDiscount((String) reader.nextString());
                } else {
                    reader.skipValue();
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setName((String) reader.nextString());
                } else {
                    reader.skipValue();
                }
            } else if (name.equals("optionName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setOptionName((String) reader.nextString());
                } else {
                    reader.skipValue();
                }
            } else if (name.equals("price")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setPrice((String) reader.nextString());
                } else {
                    reader.skipValue();
                }
            } else if (name.equals("productId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setProductId((String) reader.nextString());
                } else {
                    reader.skipValue();
                }
            } else if (name.equals("productOptionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setProductOptionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                }
            } else if (name.equals("productOptionValueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setProductOptionValueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                }
            } else if (name.equals("count")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt reads the value as an int; a value that does not fit in an int is
                    // not silently truncated by this call.
                    obj.setCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                }
            } else {
                // Any key the model does not know is skipped together with its whole value,
                // including nested objects or arrays, so extra server fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * An object that is already managed by a Realm with the same path is returned as it is, with
     * no copy. Unmanaged objects, whose realm is null, and objects from another Realm go to copy.
     */
    public static CartProduct copyOrUpdate(Realm realm, CartProduct object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and records the mapping from source object to new proxy in the cache
     * before copying fields. Each string that is null on the source is stored as an empty string,
     * so after the copy every string getter on the result returns a non-null value.
     */
    public static CartProduct copy(Realm realm, CartProduct newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        CartProduct realmObject = realm.createObject(CartProduct.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setModel(newObject.getModel() != null ? newObject.getModel() : "");
        realmObject.setSize(newObject.getSize() != null ? newObject.getSize() : "");
        realmObject.setImage(newObject.getImage() != null ? newObject.getImage() : "");
        realmObject.setDiscount(newObject.getDiscount() != null ? newObject.getDiscount() : "");
        realmObject.setName(newObject.getName() != null ? newObject.getName() : "");
        realmObject.setOptionName(newObject.getOptionName() != null ? newObject.getOptionName() : "");
        realmObject.setPrice(newObject.getPrice() != null ? newObject.getPrice() : "");
        realmObject.setProductId(newObject.getProductId() != null ? newObject.getProductId() : "");
        realmObject.setProductOptionId(newObject.getProductOptionId() != null ? newObject.getProductOptionId() : "");
        realmObject.setProductOptionValueId(newObject.getProductOptionValueId() != null ? newObject.getProductOptionValueId() : "");
        // count is an int and cannot be null, so it is copied directly with no substitution.
        realmObject.setCount(newObject.getCount());
        return realmObject;
    }

    /**
     * Overwrites every field of an existing managed object with the values of newObject, using the
     * same null-to-empty-string rule as copy. No new row is created and the cache is not modified.
     */
    static CartProduct update(Realm realm, CartProduct realmObject, CartProduct newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setModel(newObject.getModel() != null ? newObject.getModel() : "");
        realmObject.setSize(newObject.getSize() != null ? newObject.getSize() : "");
        realmObject.setImage(newObject.getImage() != null ? newObject.getImage() : "");
        realmObject.setDiscount(newObject.getDiscount() != null ? newObject.getDiscount() : "");
        realmObject.setName(newObject.getName() != null ? newObject.getName() : "");
        realmObject.setOptionName(newObject.getOptionName() != null ? newObject.getOptionName() : "");
        realmObject.setPrice(newObject.getPrice() != null ? newObject.getPrice() : "");
        realmObject.setProductId(newObject.getProductId() != null ? newObject.getProductId() : "");
        realmObject.setProductOptionId(newObject.getProductOptionId() != null ? newObject.getProductOptionId() : "");
        realmObject.setProductOptionValueId(newObject.getProductOptionValueId() != null ? newObject.getProductOptionValueId() : "");
        realmObject.setCount(newObject.getCount());
        return realmObject;
    }

    /**
     * Builds a description of the form CartProduct = [{model:x},{size:y},...,{count:n}], with
     * fields in column order. Each value is read through its getter, so every field access runs
     * the validity check.
     */
    @Override
    public String toString() {
        // Returns early so that no getter is called on a row that is no longer valid.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CartProduct = [");
        stringBuilder.append("{model:");
        stringBuilder.append(getModel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{size:");
        stringBuilder.append(getSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(getImage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discount:");
        stringBuilder.append(getDiscount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optionName:");
        stringBuilder.append(getOptionName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(getPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productId:");
        stringBuilder.append(getProductId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productOptionId:");
        stringBuilder.append(getProductOptionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productOptionValueId:");
        stringBuilder.append(getProductOptionValueId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count:");
        stringBuilder.append(getCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Derives the hash from the Realm path, the table name and the row index, so two proxies for
     * the same row hash alike even when their field values change. The row index is folded into
     * the hash as its upper 32 bits XOR its lower 32 bits: index 5 contributes 5, and index
     * 4294967297 contributes 4294967296, which becomes 0 as an int.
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
     * Two proxies are equal only when they point at the same row: same Realm path, same table name
     * and same row index. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means that a plain CartProduct instance never equals a proxy, even
        // when all its fields match.
        if (o == null || getClass() != o.getClass()) return false;

        CartProductRealmProxy aCartProduct = (CartProductRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aCartProduct.realm.getPath();
        // Null-aware comparison: two null paths count as equal, while one null path and one
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aCartProduct.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aCartProduct.row.getIndex()) return false;

        return true;
    }

}
