/*
 * Gson fills the fields by name from the shop reply, so they keep the JSON spellings such as
 * product_id. Every value except count is a string, price included. count is the only int, and it
 * reads as 0 when the JSON has no such member. options holds the product's Options in a RealmList,
 * so they are stored in Realm together with the product.
 */
package ie.nortetia.faieventapp.data.api.model;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm-stored shop product, with the server's field names. discount "1" marks a product that promotion codes apply to.
 */
public class Product extends RealmObject {
    private String product_id;
    private String name;
    private String model;
    private String image;
    private String price;
    private String discount;
    private int count;
    private RealmList<Options> options;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public RealmList<Options> getOptions() {
        return options;
    }

    public void setOptions(RealmList<Options> options) {
        this.options = options;
    }
}
