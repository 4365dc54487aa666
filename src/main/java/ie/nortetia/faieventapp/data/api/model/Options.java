/*
 * Realm model for one product option, holding its list of OptionValues behind a getter and setter
 * named after the snake_case field.
 */
package ie.nortetia.faieventapp.data.api.model;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Options extends RealmObject{

    private RealmList<OptionValues> product_option_value;

    public RealmList<OptionValues> getProduct_option_value() {
        return product_option_value;
    }

    public void setProduct_option_value(RealmList<OptionValues> product_option_value) {
        this.product_option_value = product_option_value;
    }
}
