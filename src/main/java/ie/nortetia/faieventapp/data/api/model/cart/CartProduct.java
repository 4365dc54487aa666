/*
 * Unlike Product, the fields use camelCase, so this class is filled by the app rather than mapped
 * from JSON names. CardDetails turns each line into indexed form values. productId, count and
 * price go out as product_id, quantity and price. productOptionId and productOptionValueId are
 * sent only when productOptionId is non-empty, so a line without an option is expected to hold an
 * empty string there. Because price is a string sent per line alongside quantity, it stands for
 * one unit rather than the line total. size and optionName are display values and are not part of
 * the charge request.
 */
package ie.nortetia.faieventapp.data.api.model.cart;

import io.realm.RealmObject;

/**
 * Realm-stored line of the cart: the product, its chosen option and size, the unit price and the count.
 */
public class CartProduct extends RealmObject {
    private String model;
    private String size;
    private String image;
    private String discount;
    private String name;
    private String optionName;
    private String price;
    private String productId;
    private String productOptionId;
    private String productOptionValueId;
    private int count;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductOptionId() {
        return productOptionId;
    }

    public void setProductOptionId(String productOptionId) {
        this.productOptionId = productOptionId;
    }

    public String getProductOptionValueId() {
        return productOptionValueId;
    }

    public void setProductOptionValueId(String productOptionValueId) {
        this.productOptionValueId = productOptionValueId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
