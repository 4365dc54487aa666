/*
 * Backs the Options model with a Realm table, class_Options, that holds one link-list column,
 * product_option_value, pointing at rows of class_OptionValues. initTable creates the table and
 * builds the target table first if it is absent. validateTable checks an existing schema and fills
 * the static column indices that the accessors read, so it must run before any getter or setter is
 * used. Objects enter the Realm from a JSONObject, from a streaming JsonReader, or by copying a
 * standalone instance, and each of these paths hands list elements to OptionValuesRealmProxy.
 * equals and hashCode identify an object by Realm path, table name and row index, not by its list
 * contents.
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

public class OptionsRealmProxy extends ie.nortetia.faieventapp.data.api.model.Options
    implements RealmObjectProxy {

    /**
     * Column index of product_option_value, shared by every instance and assigned only in
     * validateTable, so it keeps its default of 0 until validation has run.
     */
    private static long INDEX_PRODUCT_OPTION_VALUE;
    /**
     * Maps each field name to its column index; it is rebuilt on each validateTable call and is
     * null before the first one.
     */
    private static Map<String, Long> columnIndices;

    /**
     * Schema field names in declaration order, wrapped unmodifiable so callers of getFieldNames
     * cannot change the list that validateTable iterates.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("product_option_value");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Builds a new RealmList around the row's link list on every call instead of keeping one,
     * reading the column index that validateTable must already have set.
     */
    @Override
    public RealmList<ie.nortetia.faieventapp.data.api.model.OptionValues> getProduct_option_value() {
        return new RealmList<ie.nortetia.faieventapp.data.api.model.OptionValues>(ie.nortetia.faieventapp.data.api.model.OptionValues.class, row.getLinkList(INDEX_PRODUCT_OPTION_VALUE), realm);
    }

    /**
     * A null argument returns early and leaves the existing links in place. Otherwise the stored
     * links are cleared and replaced by the row index of each element, in iteration order, so
     * every element must already be backed by a row in class_OptionValues.
     */
    @Override
    public void setProduct_option_value(RealmList<ie.nortetia.faieventapp.data.api.model.OptionValues> value) {
        LinkView links = row.getLinkList(INDEX_PRODUCT_OPTION_VALUE);
        if (value == null) {
            return;
        }
        links.clear();
        for (RealmObject linkedObject : value) {
            links.add(linkedObject.row.getIndex());
        }
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // Only a missing table is built here; an existing table is returned unchanged, without any
        // check of its columns.
        if (!transaction.hasTable("class_Options")) {
            Table table = transaction.getTable("class_Options");
            // The link column needs its target table to exist, so OptionValues is initialised
            // first.
            if (!transaction.hasTable("class_OptionValues")) {
                OptionValuesRealmProxy.initTable(transaction);
            }
            table.addColumnLink(ColumnType.LINK_LIST, "product_option_value", transaction.getTable("class_OptionValues"));
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_Options");
    }

    /**
     * Throws RealmMigrationNeededException on the first mismatch, checked in this order: missing
     * table, a column count other than 1, a field that cannot be found, a wrong column type, a
     * missing target table, or a link to a different table. The static index is assigned before
     * the type checks, so it is already updated when one of those checks throws.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Options")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Options class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Options");
        if (table.getColumnCount() != 1) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected " + 1 + " but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // Records the name and type of every column; the bound of 1 equals the column count
        // verified just above.
        for (long i = 0; i < 1; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        columnIndices = new HashMap<String, Long>();
        for (String fieldName : getFieldNames()) {
            long columnIndex = table.getColumnIndex(fieldName);
            // getColumnIndex reports an absent column as -1.
            if (columnIndex == -1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type Options");
            }
            columnIndices.put(fieldName, columnIndex);
        }

        INDEX_PRODUCT_OPTION_VALUE = table.getColumnIndex("product_option_value");

        if (!columnTypes.containsKey("product_option_value")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'product_option_value'");
        } else if (columnTypes.get("product_option_value") != ColumnType.LINK_LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'OptionValues' for field 'product_option_value'");
        } else if (!transaction.hasTable("class_OptionValues")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_OptionValues' for field 'product_option_value'");
        } else {
            Table optionValuesTable = transaction.getTable("class_OptionValues");
            // LINK_LIST alone does not say which table the list points to, so the link target is
            // compared with the OptionValues table.
            if (!table.getLinkTarget(INDEX_PRODUCT_OPTION_VALUE).equals(optionValuesTable)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'product_option_value': '" + table.getLinkTarget(INDEX_PRODUCT_OPTION_VALUE).getName() + "' expected - was '" + optionValuesTable.getName() + "'");
            }
        }
    }

    public static String getTableName() {
        return "class_Options";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static Map<String, Long> getColumnIndices() {
        return columnIndices;
    }

    /**
     * A new Options row is created whether update is true or false; update is only passed on to
     * each nested OptionValues. isNull is true both for an absent key and for JSON null, so either
     * case leaves the list empty. For example, an array of two objects under product_option_value
     * yields two OptionValues rows, linked in array order.
     */
    public static ie.nortetia.faieventapp.data.api.model.Options createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        ie.nortetia.faieventapp.data.api.model.Options obj = null;
        obj = realm.createObject(ie.nortetia.faieventapp.data.api.model.Options.class);
        if (!json.isNull("product_option_value")) {
            RealmList<ie.nortetia.faieventapp.data.api.model.OptionValues> product_option_valueList = obj.getProduct_option_value();
            product_option_valueList.clear();
            JSONArray array = json.getJSONArray("product_option_value");
            for (int i = 0; i < array.length(); i++) {
                ie.nortetia.faieventapp.data.api.model.OptionValues item = OptionValuesRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                product_option_valueList.add(item);
            }
        }
        return obj;
    }

    /**
     * The reader must be positioned at the start of an object and is left just past its closing
     * brace. Names other than product_option_value are skipped along with their values, and a null
     * list is consumed without changing the object.
     */
    public static ie.nortetia.faieventapp.data.api.model.Options createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ie.nortetia.faieventapp.data.api.model.Options obj = null;
        obj = realm.createObject(ie.nortetia.faieventapp.data.api.model.Options.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("product_option_value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each nested call consumes exactly one element object, so this loop
                        // advances through the array until hasNext reports its end.
                        ie.nortetia.faieventapp.data.api.model.OptionValues item = OptionValuesRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getProduct_option_value().add(item);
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
     * An object already managed by a Realm with the same path is returned as is, without a copy. A
     * standalone object, or one from another Realm file, is copied into this Realm.
     */
    public static ie.nortetia.faieventapp.data.api.model.Options copyOrUpdate(Realm realm, ie.nortetia.faieventapp.data.api.model.Options object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    public static ie.nortetia.faieventapp.data.api.model.Options copy(Realm realm, ie.nortetia.faieventapp.data.api.model.Options newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        ie.nortetia.faieventapp.data.api.model.Options realmObject = realm.createObject(ie.nortetia.faieventapp.data.api.model.Options.class);
        // The new object is put in the cache before its list is copied, so an element that leads
        // back to this source object resolves to the new row instead of being copied again.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        RealmList<ie.nortetia.faieventapp.data.api.model.OptionValues> product_option_valueList = newObject.getProduct_option_value();
        // A null source list leaves the new object's list empty.
        if (product_option_valueList != null) {
            RealmList<ie.nortetia.faieventapp.data.api.model.OptionValues> product_option_valueRealmList = realmObject.getProduct_option_value();
            for (int i = 0; i < product_option_valueList.size(); i++) {
                ie.nortetia.faieventapp.data.api.model.OptionValues product_option_valueItem = product_option_valueList.get(i);
                // A source element already copied earlier in this operation is reused. An element
                // that appears twice therefore links twice to one row rather than producing two
                // rows.
                ie.nortetia.faieventapp.data.api.model.OptionValues cacheproduct_option_value = (ie.nortetia.faieventapp.data.api.model.OptionValues) cache.get(product_option_valueItem);
                if (cacheproduct_option_value != null) {
                    product_option_valueRealmList.add(cacheproduct_option_value);
                } else {
                    product_option_valueRealmList.add(OptionValuesRealmProxy.copyOrUpdate(realm, product_option_valueList.get(i), update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Unlike the setter, this clears the stored list even when the source list is null, which
     * leaves it empty. Elements not yet in the cache are copied with update forced to true,
     * whatever flag the caller used.
     */
    static ie.nortetia.faieventapp.data.api.model.Options update(Realm realm, ie.nortetia.faieventapp.data.api.model.Options realmObject, ie.nortetia.faieventapp.data.api.model.Options newObject, Map<RealmObject, RealmObjectProxy> cache) {
        RealmList<ie.nortetia.faieventapp.data.api.model.OptionValues> product_option_valueList = newObject.getProduct_option_value();
        RealmList<ie.nortetia.faieventapp.data.api.model.OptionValues> product_option_valueRealmList = realmObject.getProduct_option_value();
        product_option_valueRealmList.clear();
        if (product_option_valueList != null) {
            for (int i = 0; i < product_option_valueList.size(); i++) {
                ie.nortetia.faieventapp.data.api.model.OptionValues product_option_valueItem = product_option_valueList.get(i);
                ie.nortetia.faieventapp.data.api.model.OptionValues cacheproduct_option_value = (ie.nortetia.faieventapp.data.api.model.OptionValues) cache.get(product_option_valueItem);
                if (cacheproduct_option_value != null) {
                    product_option_valueRealmList.add(cacheproduct_option_value);
                } else {
                    product_option_valueRealmList.add(OptionValuesRealmProxy.copyOrUpdate(realm, product_option_valueList.get(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * An invalid object prints a fixed marker instead of reading its row. Otherwise only the list
     * size is shown; for example, three linked values give Options =
     * [{product_option_value:RealmList<OptionValues>[3]}].
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Options = [");
        stringBuilder.append("{");
        stringBuilder.append("product_option_value:");
        stringBuilder.append("RealmList<OptionValues>[").append(getProduct_option_value().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and row index in the usual 17/31 scheme, over the same
     * values that equals compares. The long index is folded into an int by XOR of its high and low
     * halves; for row 5 that term is simply 5.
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
     * Two proxies are equal when they address the same row: same class, same Realm path, same
     * table name and same row index. The list contents are never compared, and a null path or
     * table name on both sides counts as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OptionsRealmProxy aOptions = (OptionsRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aOptions.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aOptions.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aOptions.row.getIndex()) return false;

        return true;
    }

}
