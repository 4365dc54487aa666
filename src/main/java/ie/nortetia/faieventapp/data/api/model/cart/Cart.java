/*
 * Realm model of the shopping cart, made of a CartProduct list, a price kept as a string, a
 * discount code and an id. The no-argument constructor sets no list, while the other constructor
 * takes a ready list. A new cart's discountCode starts as an empty string rather than null.
 */
package ie.nortetia.faieventapp.data.api.model.cart;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Cart extends RealmObject{
    private RealmList<CartProduct> productList;
    private String cartPrice;
    /**
     * Every newly constructed cart starts with id 1 until setCartId changes it.
     */
    private int cartId = 1;
    private String discountCode = "";

    public Cart() {
    }

    public Cart(RealmList<CartProduct> productList) {
        this.productList = productList;
    }

    public RealmList<CartProduct> getProductList() {
        return productList;
    }

    public void setProductList(RealmList<CartProduct> productList) {
        this.productList = productList;
    }

    public String getCartPrice() {
        return cartPrice;
    }

    public void setCartPrice(String cartPrice) {
        this.cartPrice = cartPrice;
    }

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }
}
