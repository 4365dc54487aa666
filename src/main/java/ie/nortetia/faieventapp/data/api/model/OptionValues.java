/*
 * Gson fills these fields from members with the same underscore names, and Realm stores them as a
 * RealmObject. The two ids and the price are kept as strings exactly as received, so any
 * arithmetic on the price has to parse it first. The fields RealmObject itself declares are
 * skipped by the Gson setup that reads this class.
 */
package ie.nortetia.faieventapp.data.api.model;

import io.realm.RealmObject;

/**
 * Realm-stored value of a product option, such as one size, with the price it adds.
 */
public class OptionValues extends RealmObject {
    private String name;
    private String option_value_id;
    private String product_option_value_id;
    private String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOption_value_id() {
        return option_value_id;
    }

    public void setOption_value_id(String option_value_id) {
        this.option_value_id = option_value_id;
    }

    public String getProduct_option_value_id() {
        return product_option_value_id;
    }

    public void setProduct_option_value_id(String product_option_value_id) {
        this.product_option_value_id = product_option_value_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
