/*
 * Backs the ShopResponse model with a Realm table, class_ShopResponse, that has an integer shopId
 * column and a products link-list column pointing at class_Product rows. initTable creates this
 * schema and builds the Product table first when it is missing. validateTable checks an existing
 * schema and sets the static column indices that every accessor reads, so it must run before them.
 * New objects come from a JSONObject, a streaming JsonReader or a copy of a standalone instance,
 * with list elements handed to ProductRealmProxy. equals and hashCode identify an object by Realm
 * path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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

public class ShopResponseRealmProxy extends ie.nortetia.faieventapp.data.api.model.ShopResponse
    implements RealmObjectProxy {

    /**
     * Static column indices shared by all instances; they are assigned only in validateTable and
     * read by every accessor.
     */
    private static long INDEX_SHOPID;
    private static long INDEX_PRODUCTS;
    /**
     * Field name to column index map, replaced on each validateTable call and null until the first
     * one.
     */
    private static Map<String, Long> columnIndices;

    /**
     * Field names in the same order as the columns that initTable adds; validateTable looks up
     * each one in turn.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("shopId");
        fieldNames.add("products");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Checks that the Realm is still usable before reading. The stored long is narrowed to int,
     * which loses nothing for values written through setShopId.
     */
    @Override
    public int getShopId() {
        realm.checkIfValid();
        return (int) row.getLong(INDEX_SHOPID);
    }

    /**
     * Widens the int to a long for the integer column, after the same validity check as the
     * getter.
     */
    @Override
    public void setShopId(int value) {
        realm.checkIfValid();
        row.setLong(INDEX_SHOPID, (long) value);
    }

    /**
     * Wraps the row's product links in a new RealmList on each call, using the index set by
     * validateTable.
     */
    @Override
    public RealmList<ie.nortetia.faieventapp.data.api.model.Product> getProducts() {
        return new RealmList<ie.nortetia.faieventapp.data.api.model.Product>(ie.nortetia.faieventapp.data.api.model.Product.class, row.getLinkList(INDEX_PRODUCTS), realm);
    }

    /**
     * Null keeps the current links. Otherwise the links are cleared and rebuilt from each
     * element's row index in order, so every element needs an existing row in class_Product.
     */
    @Override
    public void setProducts(RealmList<ie.nortetia.faieventapp.data.api.model.Product> value) {
        LinkView links = row.getLinkList(INDEX_PRODUCTS);
        if (value == null) {
            return;
        }
        links.clear();
        for (RealmObject linkedObject : value) {
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Only an absent table is created. shopId is added before products, giving the same column
     * order as FIELD_NAMES, and an existing table is returned with no check.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ShopResponse")) {
            Table table = transaction.getTable("class_ShopResponse");
            table.addColumn(ColumnType.INTEGER, "shopId");
            // The link column needs its target table, so Product is created first when it is
            // missing.
            if (!transaction.hasTable("class_Product")) {
                ProductRealmProxy.initTable(transaction);
            }
            table.addColumnLink(ColumnType.LINK_LIST, "products", transaction.getTable("class_Product"));
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_ShopResponse");
    }

    /**
     * Throws RealmMigrationNeededException on the first mismatch: no table, a column count other
     * than 2, a field that cannot be found, shopId not INTEGER, products not LINK_LIST, no
     * class_Product table, or products linking to another table. Both indices are assigned before
     * the type checks, so they are already updated when one of those checks throws.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ShopResponse")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The ShopResponse class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_ShopResponse");
        if (table.getColumnCount() != 2) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected " + 2 + " but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // Records the name and type of every column; the bound of 2 equals the count verified just
        // above.
        for (long i = 0; i < 2; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        columnIndices = new HashMap<String, Long>();
        for (String fieldName : getFieldNames()) {
            long columnIndex = table.getColumnIndex(fieldName);
            // getColumnIndex returns -1 for a column name that does not exist.
            if (columnIndex == -1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type ShopResponse");
            }
            columnIndices.put(fieldName, columnIndex);
        }

        INDEX_SHOPID = table.getColumnIndex("shopId");
        INDEX_PRODUCTS = table.getColumnIndex("products");

        if (!columnTypes.containsKey("shopId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'shopId'");
        } else if (columnTypes.get("shopId") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'shopId'");
        }

        if (!columnTypes.containsKey("products")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'products'");
        } else if (columnTypes.get("products") != ColumnType.LINK_LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Product' for field 'products'");
        } else if (!transaction.hasTable("class_Product")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Product' for field 'products'");
        } else {
            Table productTable = transaction.getTable("class_Product");
            // LINK_LIST alone does not name the target, so the linked table is compared with
            // class_Product.
            if (!table.getLinkTarget(INDEX_PRODUCTS).equals(productTable)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'products': '" + table.getLinkTarget(INDEX_PRODUCTS).getName() + "' expected - was '" + productTable.getName() + "'");
            }
        }
    }

    public static String getTableName() {
        return "class_ShopResponse";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static Map<String, Long> getColumnIndices() {
        return columnIndices;
    }

    /**
     * Always creates a new row; update only reaches the nested Product creation. An absent or
     * JSON-null key is skipped, so shopId is then never set and products stays empty, and getInt
     * throws JSONException when the value cannot be read as an int. For example, shopId 7 with a
     * one-element products array gives shopId 7 and one linked Product.
     */
    public static ie.nortetia.faieventapp.data.api.model.ShopResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        ie.nortetia.faieventapp.data.api.model.ShopResponse obj = null;
        obj = realm.createObject(ie.nortetia.faieventapp.data.api.model.ShopResponse.class);
        if (!json.isNull("shopId")) {
            obj.setShopId((int) json.getInt("shopId"));
        }
        if (!json.isNull("products")) {
            RealmList<ie.nortetia.faieventapp.data.api.model.Product> productsList = obj.getProducts();
            productsList.clear();
            JSONArray array = json.getJSONArray("products");
            for (int i = 0; i < array.length(); i++) {
                ie.nortetia.faieventapp.data.api.model.Product item = ProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                productsList.add(item);
            }
        }
        return obj;
    }

    /**
     * Expects the reader at the start of an object and consumes it through its closing brace.
     * Names other than shopId and products are skipped with their values, null values are consumed
     * without setting anything, and nextInt throws when the token cannot be read as an int.
     */
    public static ie.nortetia.faieventapp.data.api.model.ShopResponse createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ie.nortetia.faieventapp.data.api.model.ShopResponse obj = null;
        obj = realm.createObject(ie.nortetia.faieventapp.data.api.model.ShopResponse.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("shopId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                } else {
                    obj.setShopId((int) reader.nextInt());
                }
            } else if (name.equals("products")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each nested call consumes one Product object, advancing the reader
                        // through the array until hasNext is false.
                        ie.nortetia.faieventapp.data.api.model.Product item = ProductRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getProducts().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * A managed object from a Realm with the same path is returned unchanged. A standalone object,
     * or one from another Realm file, is copied.
     */
    public static ie.nortetia.faieventapp.data.api.model.ShopResponse copyOrUpdate(Realm realm, ie.nortetia.faieventapp.data.api.model.ShopResponse object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    public static ie.nortetia.faieventapp.data.api.model.ShopResponse copy(Realm realm, ie.nortetia.faieventapp.data.api.model.ShopResponse newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        ie.nortetia.faieventapp.data.api.model.ShopResponse realmObject = realm.createObject(ie.nortetia.faieventapp.data.api.model.ShopResponse.class);
        // Caching before the list is copied lets a Product that refers back to this source reuse
        // the new row instead of starting another copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // shopId is copied directly, because an int has no null case to skip.
        realmObject.setShopId(newObject.getShopId());
        RealmList<ie.nortetia.faieventapp.data.api.model.Product> productsList = newObject.getProducts();
        if (productsList != null) {
            RealmList<ie.nortetia.faieventapp.data.api.model.Product> productsRealmList = realmObject.getProducts();
            for (int i = 0; i < productsList.size(); i++) {
                ie.nortetia.faieventapp.data.api.model.Product productsItem = productsList.get(i);
                // A Product already copied in this operation is linked again rather than
                // duplicated, so repeated source elements share one row.
                ie.nortetia.faieventapp.data.api.model.Product cacheproducts = (ie.nortetia.faieventapp.data.api.model.Product) cache.get(productsItem);
                if (cacheproducts != null) {
                    productsRealmList.add(cacheproducts);
                } else {
                    productsRealmList.add(ProductRealmProxy.copyOrUpdate(realm, productsList.get(i), update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Overwrites shopId, then replaces products. The stored list is cleared first even when the
     * new list is null, which leaves it empty, and uncached elements go through copyOrUpdate with
     * update fixed to true.
     */
    static ie.nortetia.faieventapp.data.api.model.ShopResponse update(Realm realm, ie.nortetia.faieventapp.data.api.model.ShopResponse realmObject, ie.nortetia.faieventapp.data.api.model.ShopResponse newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setShopId(newObject.getShopId());
        RealmList<ie.nortetia.faieventapp.data.api.model.Product> productsList = newObject.getProducts();
        RealmList<ie.nortetia.faieventapp.data.api.model.Product> productsRealmList = realmObject.getProducts();
        productsRealmList.clear();
        if (productsList != null) {
            for (int i = 0; i < productsList.size(); i++) {
                ie.nortetia.faieventapp.data.api.model.Product productsItem = productsList.get(i);
                ie.nortetia.faieventapp.data.api.model.Product cacheproducts = (ie.nortetia.faieventapp.data.api.model.Product) cache.get(productsItem);
                if (cacheproducts != null) {
                    productsRealmList.add(cacheproducts);
                } else {
                    productsRealmList.add(ProductRealmProxy.copyOrUpdate(realm, productsList.get(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Returns a fixed marker for an invalid object. Otherwise it shows shopId and only the product
     * count; for example, shopId 7 with two products prints ShopResponse =
     * [{shopId:7},{products:RealmList<Product>[2]}].
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShopResponse = [");
        stringBuilder.append("{");
        stringBuilder.append("shopId:");
        stringBuilder.append(getShopId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("products:");
        stringBuilder.append("RealmList<Product>[").append(getProducts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same three values that equals compares, in 17/31 style. The index term XORs the
     * high and low 32 bits: for row index 4294967297 (2^32 + 1) both halves are 1, so the term is
     * 0.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long index = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    /**
     * Equality means the same row: same proxy class, Realm path, table name and row index. shopId
     * and products are not compared, so two distinct rows holding equal values are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShopResponseRealmProxy aShopResponse = (ShopResponseRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aShopResponse.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aShopResponse.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aShopResponse.row.getIndex()) return false;

        return true;
    }

}
