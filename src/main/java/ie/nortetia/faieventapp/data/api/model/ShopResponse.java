package ie.nortetia.faieventapp.data.api.model;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm-stored shop. The server sends no shopId, so every stored response keeps shopId 1.
 */
public class ShopResponse extends RealmObject {
    private int shopId = 1;
    private RealmList<Product> products;

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public RealmList<Product> getProducts() {
        return products;
    }

    public void setProducts(RealmList<Product> products) {
        this.products = products;
    }
}
