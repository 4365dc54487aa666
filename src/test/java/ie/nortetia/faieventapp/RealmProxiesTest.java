/*
 * Round-trips the shop and cart models through Realm. One test copies a fetched shop response,
 * then reads its nested products, options and option values back. The other builds a cart's
 * product list inside a transaction and checks removal, lookup by cartId and list replacement.
 */
package ie.nortetia.faieventapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ie.nortetia.faieventapp.data.api.model.OptionValues;
import ie.nortetia.faieventapp.data.api.model.Product;
import ie.nortetia.faieventapp.data.api.model.ShopResponse;
import ie.nortetia.faieventapp.data.api.model.cart.Cart;
import ie.nortetia.faieventapp.data.api.model.cart.CartProduct;

import io.realm.Realm;
import io.realm.RealmList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RealmProxiesTest {
    @Rule public AppRule app = new AppRule();

    @Test public void aCopiedResponseKeepsItsNestedListsAndIsFoundByShopId() {
        // Fetches the shop through the app's info service, blocking until the first emission. It
        // is copied into Realm inside an open transaction.
        ShopResponse fromServer = app.app().getInfoService().getShop("0").toBlocking().first();
        Realm realm = Realm.getInstance(app.app());
        realm.beginTransaction();
        realm.copyToRealm(fromServer);
        realm.commitTransaction();

        // The copy is found under shopId 1, and no row exists under shopId 2.
        ShopResponse stored = realm.where(ShopResponse.class).equalTo("shopId", 1).findFirst();
        assertEquals(4, stored.getProducts().size());
        Product jersey = stored.getProducts().get(0);
        assertEquals("50", jersey.getProduct_id());
        assertEquals("65.0000", jersey.getPrice());
        // Follows the path first product, first option, fourth value (index 3) to reach XL, priced
        // 5.0000 with id 49.
        OptionValues xl = jersey.getOptions().get(0).getProduct_option_value().get(3);
        assertEquals("XL", xl.getName());
        assertEquals("5.0000", xl.getPrice());
        assertEquals("49", xl.getOption_value_id());
        // The third product's empty options list comes back empty.
        assertEquals(0, stored.getProducts().get(2).getOptions().size());
        assertNull(realm.where(ShopResponse.class).equalTo("shopId", 2).findFirst());
        // The stored copy is the one that was first copied, and managed objects are not copied again.
        assertEquals(stored, realm.copyToRealm(stored));
    }

    @Test public void aCartsLinkListAddsRemovesAndIsReplaced() {
        Realm realm = Realm.getInstance(app.app());
        realm.beginTransaction();
        Cart cart = realm.createObject(Cart.class);
        // A newly created Cart starts with an empty discount code.
        assertEquals("", cart.getDiscountCode());
        cart.setCartId(1);
        CartProduct scarf = realm.createObject(CartProduct.class);
        scarf.setName("Team Scarf");
        CartProduct jersey = realm.createObject(CartProduct.class);
        jersey.setName("Home Jersey Adults");
        cart.getProductList().add(scarf);
        cart.getProductList().add(jersey);
        // Removing index 0 drops the scarf and leaves only the jersey, which is what the query by
        // cartId 1 then finds.
        cart.getProductList().remove(0);
        realm.commitTransaction();

        Cart found = realm.where(Cart.class).equalTo("cartId", 1).findFirst();
        assertEquals(1, found.getProductList().size());
        assertEquals("Home Jersey Adults", found.getProductList().get(0).getName());

        // The replacement list holds the same scarf twice. Setting it through found is visible
        // through cart, because both refer to the same stored row.
        RealmList<CartProduct> replacement = new RealmList<CartProduct>();
        replacement.add(scarf);
        replacement.add(scarf);
        found.setProductList(replacement);
        assertEquals(2, cart.getProductList().size());
        assertEquals("Team Scarf", cart.getProductList().get(1).getName());
        // toString reports the list's element type and its size, here 2.
        assertTrue(cart.toString().contains("productList:RealmList<CartProduct>[2]"));
    }
}
