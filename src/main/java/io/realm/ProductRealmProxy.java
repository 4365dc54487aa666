/*
 * Maps the Product model onto the class_Product table: seven scalar columns plus an options column
 * that links to rows of class_Options. initTable creates the Options table first when it is
 * missing, because the link column must name its target. validateTable checks every column and the
 * link's target table, and stores the column positions that all accessors use. Options go through
 * OptionsRealmProxy throughout: JSON input builds them as new rows, while copy and update reuse
 * items already in the shared cache and copy the rest. Equality and hashing identify the row, not
 * its contents.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import ie.nortetia.faieventapp.data.api.model.Product;
import ie.nortetia.faieventapp.data.api.model.Options;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnType;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy that backs a managed Product with a row in the "class_Product" table; every accessor reads or writes that row.
 */
public class ProductRealmProxy extends Product
    implements RealmObjectProxy {

    /**
     * Static column positions shared by all proxies and set by validateTable; INDEX_OPTIONS is
     * also what validateTable uses to read the link column's target table.
     */
    private static long INDEX_PRODUCT_ID;
    private static long INDEX_NAME;
    private static long INDEX_MODEL;
    private static long INDEX_IMAGE;
    private static long INDEX_PRICE;
    private static long INDEX_DISCOUNT;
    private static long INDEX_COUNT;
    private static long INDEX_OPTIONS;

    /**
     * Eight names in the order initTable creates the columns, with options last as the link
     * column.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("product_id");
        fieldNames.add("name");
        fieldNames.add("model");
        fieldNames.add("image");
        fieldNames.add("price");
        fieldNames.add("discount");
        fieldNames.add("count");
        fieldNames.add("options");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Filled by validateTable; null until the first validation.
     */
    private static Map<String, Long> columnIndices;

    /**
     * The six string accessors below each read or write their own column of this row after the
     * realm check.
     */
    @Override
    public String getProduct_id() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_PRODUCT_ID);
    }

    @Override
    public void setProduct_id(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PRODUCT_ID, (String) value);
    }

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
    public String getModel() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_MODEL);
    }

    @Override
    public void setModel(String value) {
        realm.checkIfValid();
        row.setString(INDEX_MODEL, (String) value);
    }

    @Override
    public String getImage() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_IMAGE);
    }

    @Override
    public void setImage(String value) {
        realm.checkIfValid();
        row.setString(INDEX_IMAGE, (String) value);
    }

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

    @Override
    public String getDiscount() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_DISCOUNT);
    }

    @Override
    public void setDiscount(String value) {
        realm.checkIfValid();
        row.setString(INDEX_DISCOUNT, (String) value);
    }

    /**
     * The column stores a long and the cast keeps the low 32 bits, so a stored 2^32 + 7 reads back
     * as 7; counts written through setCount always fit.
     */
    @Override
    public int getCount() {
        realm.checkIfValid();
        return (int) row.getLong(INDEX_COUNT);
    }

    @Override
    public void setCount(int value) {
        realm.checkIfValid();
        row.setLong(INDEX_COUNT, (long) value);
    }

    /**
     * Each call wraps the same stored link list in a new RealmList. The JSON and copy methods
     * below add items through such wrappers and rely on those changes reaching the row's links.
     */
    @Override
    public RealmList<Options> getOptions() {
        return new RealmList<Options>(Options.class, row.getLinkList(INDEX_OPTIONS), realm);
    }

    /**
     * A null argument leaves the links untouched. Otherwise the stored list is rebuilt from the
     * row index of each element, in order, so every element must already be backed by a row in
     * this realm's class_Options table.
     */
    @Override
    public void setOptions(RealmList<Options> value) {
        LinkView links = row.getLinkList(INDEX_OPTIONS);
        if (value != null) {
            // Clearing first makes this a full replacement: passing items A and B to a row linked
            // to C leaves links to exactly A then B.
            links.clear();
            for (RealmObject linkedObject : ((RealmList<? extends RealmObject>) value)) {
                links.add(linkedObject.row.getIndex());
            }
        }
    }

    /**
     * When the table is absent, adds seven scalar columns and then the options LINK_LIST column.
     * An existing table is returned unchanged.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Product")) {
            Table table = transaction.getTable("class_Product");
            table.addColumn(ColumnType.STRING, "product_id");
            table.addColumn(ColumnType.STRING, "name");
            table.addColumn(ColumnType.STRING, "model");
            table.addColumn(ColumnType.STRING, "image");
            table.addColumn(ColumnType.STRING, "price");
            table.addColumn(ColumnType.STRING, "discount");
            table.addColumn(ColumnType.INTEGER, "count");
            // The link column needs its target table to exist when it is added, so class_Options
            // is created here first if missing.
            if (!transaction.hasTable("class_Options")) {
                OptionsRealmProxy.initTable(transaction);
            }
            table.addColumnLink(ColumnType.LINK_LIST, "options", transaction.getTable("class_Options"));
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_Product");
    }

    /**
     * Rejects the stored table with RealmMigrationNeededException if it is missing, has a column
     * count other than 8, lacks a field, has a wrong column type, or has an options link that does
     * not target class_Options. It refreshes columnIndices and the INDEX_ fields along the way.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Product")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Product class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Product");
        if (table.getColumnCount() != 8) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 8 but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // The count check above guarantees positions 0 to 7 exist, so every column's type is
        // captured by name.
        for (long i = 0; i < 8; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        columnIndices = new HashMap<String, Long>();
        // A field name the table lacks gives -1 and ends validation with that name in the message.
        for (String fieldName : getFieldNames()) {
            long index = table.getColumnIndex(fieldName);
            if (index == -1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type Product");
            }
            columnIndices.put(fieldName, index);
        }
        // Written before the type checks, so even a failing validation leaves these pointing at
        // the current table's columns; INDEX_OPTIONS is needed below for the link target check.
        INDEX_PRODUCT_ID = table.getColumnIndex("product_id");
        INDEX_NAME = table.getColumnIndex("name");
        INDEX_MODEL = table.getColumnIndex("model");
        INDEX_IMAGE = table.getColumnIndex("image");
        INDEX_PRICE = table.getColumnIndex("price");
        INDEX_DISCOUNT = table.getColumnIndex("discount");
        INDEX_COUNT = table.getColumnIndex("count");
        INDEX_OPTIONS = table.getColumnIndex("options");

        // product_id, name, model, image, price and discount must be STRING, count must be
        // INTEGER, and options must be LINK_LIST.
        if (!columnTypes.containsKey("product_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'product_id'");
        }
        if (columnTypes.get("product_id") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'product_id'");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name'");
        }
        if (columnTypes.get("name") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name'");
        }
        if (!columnTypes.containsKey("model")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'model'");
        }
        if (columnTypes.get("model") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'model'");
        }
        if (!columnTypes.containsKey("image")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'image'");
        }
        if (columnTypes.get("image") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'image'");
        }
        if (!columnTypes.containsKey("price")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'price'");
        }
        if (columnTypes.get("price") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'price'");
        }
        if (!columnTypes.containsKey("discount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'discount'");
        }
        if (columnTypes.get("discount") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'discount'");
        }
        if (!columnTypes.containsKey("count")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'count'");
        }
        if (columnTypes.get("count") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'count'");
        }
        if (!columnTypes.containsKey("options")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'options'");
        }
        if (columnTypes.get("options") != ColumnType.LINK_LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Options' for field 'options'");
        }
        // A matching column type is not enough; the link must point at the class_Options table
        // itself, and a LINK_LIST aimed at any other table is rejected.
        if (!transaction.hasTable("class_Options")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Options' for field 'options'");
        }
        Table table_options = transaction.getTable("class_Options");
        if (!table.getLinkTarget(INDEX_OPTIONS).equals(table_options)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'options': '" + table.getLinkTarget(INDEX_OPTIONS).getName() + "' expected - was '" + table_options.getName() + "'");
        }
    }

    public static String getTableName() {
        return "class_Product";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static Map<String, Long> getColumnIndices() {
        return columnIndices;
    }

    /**
     * Adds a new Product row on every call and sets each scalar key that is present and not null;
     * a value that cannot be read as the needed type throws JSONException.
     */
    public static Product createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Product obj = realm.createObject(Product.class);
        if (!json.isNull("product_id")) {
            obj.setProduct_id((String) json.getString("product_id"));
        }
        if (!json.isNull("name")) {
            obj.setName((String) json.getString("name"));
        }
        if (!json.isNull("model")) {
            obj.setModel((String) json.getString("model"));
        }
        if (!json.isNull("image")) {
            obj.setImage((String) json.getString("image"));
        }
        if (!json.isNull("price")) {
            obj.setPrice((String) json.getString("price"));
        }
        if (!json.isNull("discount")) {
            obj.setDiscount((String) json.getString("discount"));
        }
        if (!json.isNull("count")) {
            obj.setCount((int) json.getInt("count"));
        }
        // A present options array clears the list, then each element becomes a new Options row
        // through OptionsRealmProxy and is appended in array order. An empty array leaves the list
        // empty, and a missing or null key leaves it as the new row had it.
        if (!json.isNull("options")) {
            obj.getOptions().clear();
            JSONArray array = json.getJSONArray("options");
            for (int i = 0; i < array.length(); i++) {
                Options item = OptionsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                obj.getOptions().add(item);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object, which the reader must be positioned at, into a new Product row.
     * Unknown keys and nulls go to skipValue, so every value is consumed.
     */
    public static Product createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Product obj = realm.createObject(Product.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("product_id") && reader.peek() != JsonToken.NULL) {
                obj.setProduct_id((String) reader.nextString());
            } else if (name.equals("name") && reader.peek() != JsonToken.NULL) {
                obj.setName((String) reader.nextString());
            } else if (name.equals("model") && reader.peek() != JsonToken.NULL) {
                obj.setModel((String) reader.nextString());
            } else if (name.equals("image") && reader.peek() != JsonToken.NULL) {
                obj.setImage((String) reader.nextString());
            } else if (name.equals("price") && reader.peek() != JsonToken.NULL) {
                obj.setPrice((String) reader.nextString());
            } else if (name.equals("discount") && reader.peek() != JsonToken.NULL) {
                obj.setDiscount((String) reader.nextString());
            } else if (name.equals("count") && reader.peek() != JsonToken.NULL) {
                obj.setCount((int) reader.nextInt());
            } else if (name.equals("options") && reader.peek() != JsonToken.NULL) {
                reader.beginArray();
                while (reader.hasNext()) {
                    Options item = OptionsRealmProxy.createUsingJsonStream(realm, reader);
                    obj.getOptions().add(item);
                }
                reader.endArray();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns the object itself when it already belongs to a realm with the same path. An
     * unmanaged Product, or one from another realm file, goes through copy.
     */
    public static Product copyOrUpdate(Realm realm, Product object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row, copies the scalars with null strings stored as empty ones, then links the
     * options. The update flag is passed on to OptionsRealmProxy.copyOrUpdate for items not yet in
     * the cache.
     */
    public static Product copy(Realm realm, Product newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        Product realmObject = realm.createObject(Product.class);
        // This product's copy is recorded before its options are copied, so anything reached
        // during the options step that refers back to this source can find the copy already made.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setProduct_id(newObject.getProduct_id() != null ? newObject.getProduct_id() : "");
        realmObject.setName(newObject.getName() != null ? newObject.getName() : "");
        realmObject.setModel(newObject.getModel() != null ? newObject.getModel() : "");
        realmObject.setImage(newObject.getImage() != null ? newObject.getImage() : "");
        realmObject.setPrice(newObject.getPrice() != null ? newObject.getPrice() : "");
        realmObject.setDiscount(newObject.getDiscount() != null ? newObject.getDiscount() : "");
        realmObject.setCount(newObject.getCount());
        {
            // Options are linked one by one in source order. An item already in the cache is
            // linked to the copy recorded there instead of being passed to
            // OptionsRealmProxy.copyOrUpdate.
            RealmList<Options> optionsList = newObject.getOptions();
            // A null source list adds no links; items are appended without clearing first.
            if (optionsList != null) {
                RealmList<Options> optionsRealmList = realmObject.getOptions();
                for (int i = 0; i < optionsList.size(); i++) {
                    Options optionsItem = optionsList.get(i);
                    Options cacheoptions = (Options) cache.get(optionsItem);
                    if (cacheoptions != null) {
                        optionsRealmList.add(cacheoptions);
                    } else {
                        optionsRealmList.add(OptionsRealmProxy.copyOrUpdate(realm, optionsList.get(i), update, cache));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Overwrites the scalars of an existing Product row from newObject, with nulls stored as empty
     * strings, then replaces its options. It returns the same row.
     */
    static Product update(Realm realm, Product realmObject, Product newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setProduct_id(newObject.getProduct_id() != null ? newObject.getProduct_id() : "");
        realmObject.setName(newObject.getName() != null ? newObject.getName() : "");
        realmObject.setModel(newObject.getModel() != null ? newObject.getModel() : "");
        realmObject.setImage(newObject.getImage() != null ? newObject.getImage() : "");
        realmObject.setPrice(newObject.getPrice() != null ? newObject.getPrice() : "");
        realmObject.setDiscount(newObject.getDiscount() != null ? newObject.getDiscount() : "");
        realmObject.setCount(newObject.getCount());
        {
            RealmList<Options> optionsList = newObject.getOptions();
            RealmList<Options> optionsRealmList = realmObject.getOptions();
            // Clearing happens before the null check, so a null source list leaves the row with no
            // options instead of keeping the old links. Items not found in the cache go through
            // OptionsRealmProxy.copyOrUpdate with update set to true.
            optionsRealmList.clear();
            if (optionsList != null) {
                for (int i = 0; i < optionsList.size(); i++) {
                    Options optionsItem = optionsList.get(i);
                    Options cacheoptions = (Options) cache.get(optionsItem);
                    if (cacheoptions != null) {
                        optionsRealmList.add(cacheoptions);
                    } else {
                        optionsRealmList.add(OptionsRealmProxy.copyOrUpdate(realm, optionsList.get(i), true, cache));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a row that is no longer valid. Options are summarised by size
     * only, e.g. {options:RealmList<Options>[3]} for three linked items, so printing a Product
     * never reads the linked Options rows.
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Product = [");
        stringBuilder.append("{");
        stringBuilder.append("product_id:");
        stringBuilder.append(getProduct_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name:");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("model:");
        stringBuilder.append(getModel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("image:");
        stringBuilder.append(getImage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("price:");
        stringBuilder.append(getPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("discount:");
        stringBuilder.append(getDiscount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("count:");
        stringBuilder.append(getCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("options:");
        stringBuilder.append("RealmList<Options>[").append(getOptions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity (realm path, table name, row index), not the scalars or the linked
     * options, matching what equals compares.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its halves: index 9 contributes 9,
        // while 2^32 + 9 gives 2^32 + 8, which casts to 8.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * True only for the same proxy class at the same row index of the same table in the same realm
     * path. Two rows with identical products and options are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProductRealmProxy aProduct = (ProductRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aProduct.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aProduct.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aProduct.row.getIndex()) return false;

        return true;
    }

}
