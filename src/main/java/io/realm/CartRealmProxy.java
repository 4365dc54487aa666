/*
 * Stores Cart objects in a Realm table named "class_Cart" and backs every getter and setter with a
 * column of the underlying row, not with Java fields. initTable creates the table, and creates the
 * linked CartProduct table first if it is absent. validateTable checks an existing schema and sets
 * the static column indices that the accessors read, so it must run before any accessor is used.
 * Objects enter the Realm from a JSON tree, from a JSON stream or by copying another Cart, and
 * nested products are passed to CartProductRealmProxy. Equality and hashing depend on Realm path,
 * table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import ie.nortetia.faieventapp.data.api.model.cart.Cart;
import ie.nortetia.faieventapp.data.api.model.cart.CartProduct;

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

public class CartRealmProxy extends Cart
    implements RealmObjectProxy {

    /**
     * These are shared by all instances and are assigned only in validateTable, from the columns'
     * actual positions in the live table; every accessor depends on them.
     */
    private static long INDEX_PRODUCTLIST;
    private static long INDEX_CARTPRICE;
    private static long INDEX_DISCOUNTCODE;
    private static long INDEX_CARTID;

    /**
     * The declared order of the persisted fields; validateTable walks it to check that each column
     * exists. It is made unmodifiable because getFieldNames returns this same list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("productList");
        fieldNames.add("cartPrice");
        fieldNames.add("discountCode");
        fieldNames.add("cartId");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Maps field name to column index; it is rebuilt on every validateTable call and stays null
     * before the first call.
     */
    private static Map<String, Long> columnIndices;

    @Override
    public RealmList<CartProduct> getProductList() {
        return new RealmList<CartProduct>(CartProduct.class, row.getLinkList(INDEX_PRODUCTLIST), realm);
    }

    @Override
    public void setProductList(RealmList<CartProduct> value) {
        LinkView links = row.getLinkList(INDEX_PRODUCTLIST);
        if (value != null) {
            links.clear();
            for (RealmObject linkedObject : ((RealmList<? extends RealmObject>) value)) {
                links.add(linkedObject.row.getIndex());
            }
        }
    }

    @Override
    public String getCartPrice() {
        // The value is always read from the row at the cached column index, never from a Java
        // field.
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_CARTPRICE);
    }

    @Override
    public void setCartPrice(String value) {
        realm.checkIfValid();
        row.setString(INDEX_CARTPRICE, (String) value);
    }

    @Override
    public String getDiscountCode() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_DISCOUNTCODE);
    }

    @Override
    public void setDiscountCode(String value) {
        realm.checkIfValid();
        row.setString(INDEX_DISCOUNTCODE, (String) value);
    }

    @Override
    public int getCartId() {
        realm.checkIfValid();
        // The column holds a long, and the cast keeps only the low 32 bits: a stored 4294967297
        // comes back as 1.
        return (int) row.getLong(INDEX_CARTID);
    }

    @Override
    public void setCartId(int value) {
        realm.checkIfValid();
        row.setLong(INDEX_CARTID, (long) value);
    }

    /**
     * Columns are added only when "class_Cart" does not exist yet; an existing table is returned
     * without checking its columns, which is validateTable's job.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        final String tableName = "class_Cart";
        final Table table;

        if (!transaction.hasTable(tableName)) {
            table = transaction.getTable(tableName);
            // The CartProduct table must exist before the link column can name it as its target.
            if (!transaction.hasTable("class_CartProduct")) {
                CartProductRealmProxy.initTable(transaction);
            }
            table.addColumnLink(ColumnType.LINK_LIST, "productList", transaction.getTable("class_CartProduct"));
            table.addColumn(ColumnType.STRING, "cartPrice");
            table.addColumn(ColumnType.STRING, "discountCode");
            table.addColumn(ColumnType.INTEGER, "cartId");
            table.setPrimaryKey("");
        } else {
            table = transaction.getTable(tableName);
        }

        return table;
    }

    /**
     * Throws RealmMigrationNeededException at the first mismatch: a missing table, a column count
     * other than 4, a missing field name, a wrong column type, or a link column aimed at a table
     * other than class_CartProduct.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Cart")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Cart class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Cart");
        if (table.getColumnCount() != 4) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                "Field count does not match - expected 4 but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // The count check above guarantees that columns 0 to 3 exist, so this records the name and
        // type of each.
        for (long i = 0; i < 4; i++) {
           columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        columnIndices = new HashMap<String, Long>();
        for (String fieldName : getFieldNames()) {
           long index = table.getColumnIndex(fieldName);
           // getColumnIndex yields -1 for a name the table does not have.
           if (index == -1) {
               throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type Cart");
           }
           columnIndices.put(fieldName, index);
        }
        // The static indices are stored before the type checks below, so a later type failure
        // still leaves them updated.
        INDEX_PRODUCTLIST = table.getColumnIndex("productList");
        INDEX_CARTPRICE = table.getColumnIndex("cartPrice");
        INDEX_DISCOUNTCODE = table.getColumnIndex("discountCode");
        INDEX_CARTID = table.getColumnIndex("cartId");

        if (!columnTypes.containsKey("productList")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'productList'");
        }
        if (columnTypes.get("productList") != ColumnType.LINK_LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'CartProduct' for field 'productList'");
        }
        if (!transaction.hasTable("class_CartProduct")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_CartProduct' for field 'productList'");
        }
        Table table_2 = transaction.getTable("class_CartProduct");
        // The link column's target table must be the same table as class_CartProduct, not only a
        // table with the same column layout.
        if (!table.getLinkTarget(INDEX_PRODUCTLIST).equals(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'productList': '" + table.getLinkTarget(INDEX_PRODUCTLIST).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("cartPrice")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'cartPrice'");
        }
        if (columnTypes.get("cartPrice") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'cartPrice'");
        }
        if (!columnTypes.containsKey("discountCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'discountCode'");
        }
        if (columnTypes.get("discountCode") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'discountCode'");
        }
        if (!columnTypes.containsKey("cartId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'cartId'");
        }
        if (columnTypes.get("cartId") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'cartId'");
        }
    }

    public static String getTableName() {
        return "class_Cart";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static Map<String,Long> getColumnIndices() {
        return columnIndices;
    }

    /**
     * Always creates a new row; update is only passed down to nested products. A key that is
     * absent or null leaves the new row's default in place: {"cartId":7,"cartPrice":null} sets
     * cartId to 7 and leaves cartPrice unchanged.
     */
    public static Cart createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Cart obj = realm.createObject(Cart.class);
        if (!json.isNull("productList")) {
            obj.getProductList().clear();
            JSONArray array = json.getJSONArray("productList");
            for (int i = 0; i < array.length(); i++) {
                // Each array element becomes its own CartProduct and is appended in array order.
                CartProduct item = CartProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                obj.getProductList().add(item);
            }
        }
        if (!json.isNull("cartPrice")) {
            obj.setCartPrice((String) json.getString("cartPrice"));
        }
        if (!json.isNull("discountCode")) {
            obj.setDiscountCode((String) json.getString("discountCode"));
        }
        if (!json.isNull("cartId")) {
            obj.setCartId((int) json.getInt("cartId"));
        }
        return obj;
    }

    /**
     * Reads one JSON object starting at the reader's current position, which must be its opening
     * brace. Unknown keys and explicit nulls reach skipValue, which consumes them without touching
     * the object.
     */
    public static Cart createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Cart obj = realm.createObject(Cart.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("productList") && reader.peek() != JsonToken.NULL) {
                reader.beginArray();
                while (reader.hasNext()) {
                    // The nested call consumes one complete product object, leaving the reader at
                    // the next element or at the array's end.
                    CartProduct item = CartProductRealmProxy.createUsingJsonStream(realm, reader);
                    obj.getProductList().add(item);
                }
                reader.endArray();
            } else if (name.equals("cartPrice") && reader.peek() != JsonToken.NULL) {
                obj.setCartPrice((String) reader.nextString());
            } else if (name.equals("discountCode") && reader.peek() != JsonToken.NULL) {
                obj.setDiscountCode((String) reader.nextString());
            } else if (name.equals("cartId") && reader.peek() != JsonToken.NULL) {
                // nextInt fails if the value is not an integer that fits in an int, for example
                // 2.5.
                obj.setCartId((int) reader.nextInt());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * An object already managed by a Realm with the same path is returned unchanged. Any other
     * object, including one whose realm is null, is copied into this Realm as a new row.
     */
    public static Cart copyOrUpdate(Realm realm, Cart object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * The cache maps each source object to its managed copy. Consulting it before copying a
     * product means a product that appears twice in the list is added once from the cache, so
     * shared references stay shared.
     */
    public static Cart copy(Realm realm, Cart newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        Cart realmObject = (Cart) realm.createObject(Cart.class);
        // The cart is registered before its products are walked, so a nested copy that looks this
        // cart up will find it.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        {
            RealmList<CartProduct> productListList = newObject.getProductList();
            if (productListList != null) {
                RealmList<CartProduct> productListRealmList = realmObject.getProductList();
                for (int i = 0; i < productListList.size(); i++) {
                    CartProduct productListItem = productListList.get(i);
                    CartProduct cacheproductList = (CartProduct) cache.get(productListItem);
                    if (cacheproductList != null) {
                        productListRealmList.add(cacheproductList);
                    } else {
                        // Products not yet in the cache are resolved through
                        // CartProductRealmProxy.copyOrUpdate, which may return the same object if
                        // it already belongs to this Realm.
                        productListRealmList.add(CartProductRealmProxy.copyOrUpdate(realm, productListList.get(i), update, cache));
                    }
                }
            }
        }
        // Null source strings are stored as empty strings rather than null.
        realmObject.setCartPrice(newObject.getCartPrice() != null ? newObject.getCartPrice() : "");
        realmObject.setDiscountCode(newObject.getDiscountCode() != null ? newObject.getDiscountCode() : "");
        realmObject.setCartId(newObject.getCartId());
        return realmObject;
    }

    /**
     * Overwrites an existing managed cart from newObject. The product list is cleared before
     * anything else, so a null list in newObject leaves the cart with no products. Nested products
     * are always handled with update set to true.
     */
    static Cart update(Realm realm, Cart realmObject, Cart newObject, Map<RealmObject, RealmObjectProxy> cache) {
        {
            RealmList<CartProduct> productListList = newObject.getProductList();
            RealmList<CartProduct> productListRealmList = realmObject.getProductList();
            productListRealmList.clear();
            if (productListList != null) {
                for (int i = 0; i < productListList.size(); i++) {
                    CartProduct productListItem = productListList.get(i);
                    CartProduct cacheproductList = (CartProduct) cache.get(productListItem);
                    if (cacheproductList != null) {
                        productListRealmList.add(cacheproductList);
                    } else {
                        productListRealmList.add(CartProductRealmProxy.copyOrUpdate(realm, productListList.get(i), true, cache));
                    }
                }
            }
        }
        realmObject.setCartPrice(newObject.getCartPrice() != null ? newObject.getCartPrice() : "");
        realmObject.setDiscountCode(newObject.getDiscountCode() != null ? newObject.getDiscountCode() : "");
        realmObject.setCartId(newObject.getCartId());
        return realmObject;
    }

    @Override
    public String toString() {
        // A row that is no longer valid cannot be read, so no field access is attempted.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Cart = [");
        stringBuilder.append("{");
        stringBuilder.append("productList:");
        // Only the product count is printed, for example RealmList<CartProduct>[3], not the items
        // themselves.
        stringBuilder.append("RealmList<CartProduct>[").append(getProductList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cartPrice:");
        stringBuilder.append(getCartPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("discountCode:");
        stringBuilder.append(getDiscountCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cartId:");
        stringBuilder.append(getCartId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CartRealmProxy aCart = (CartRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aCart.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aCart.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aCart.row.getIndex()) return false;

        return true;
    }

}
