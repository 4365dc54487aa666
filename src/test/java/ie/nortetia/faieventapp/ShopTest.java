/*
 * Drives the shop: the product list, pricing on the item screen, discount codes, cart totals, the
 * checkout swipe, delivery details and card payment. Products are opened by list position after
 * the list has loaded. The cart is read back from Realm under cartId 1. PaymentSwitch holds static
 * state, so it is reset after each test.
 */
package ie.nortetia.faieventapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import ie.nortetia.faieventapp.data.api.model.cart.Cart;
import ie.nortetia.faieventapp.data.api.model.cart.Customer;
import ie.nortetia.faieventapp.ui.activities.buy.CardDetails;
import ie.nortetia.faieventapp.ui.activities.buy.CheckOutActivity;
import ie.nortetia.faieventapp.ui.activities.buy.DeliveryDetails;
import ie.nortetia.faieventapp.ui.activities.buy.FAIShopActivity;
import ie.nortetia.faieventapp.ui.activities.buy.PurchaseThankYou;
import ie.nortetia.faieventapp.ui.activities.buy.ShopItemActivity;

import io.realm.Realm;

import java.time.Duration;
import java.util.Locale;
import java.util.Map;

import com.stripe.android.PaymentSwitch;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    @Rule public AppRule app = new AppRule();

    /**
     * PaymentSwitch.approve is static and would carry over into the next test. Resetting it keeps
     * payments declined unless a test switches them on.
     */
    @After public void declineAgain() {
        PaymentSwitch.approve(false);
    }

    /**
     * Waits for all four products, so that later product(position) calls have data to show.
     */
    private RecyclerView loadedShop() throws Exception {
        FAIShopActivity shop = app.start(FAIShopActivity.class);
        final RecyclerView list = (RecyclerView) shop.findViewById(R.id.recyclerView);
        app.await(() -> list.getAdapter().getItemCount() == 4);
        return list;
    }

    /**
     * Starts ShopItemActivity with the list position in the "shop_item" extra. Position 0 is the
     * adult jersey and 2 is the scarf.
     */
    private ShopItemActivity product(int position) {
        Intent intent = new Intent(app.app(), ShopItemActivity.class).putExtra("shop_item", position);
        return Robolectric.buildActivity(ShopItemActivity.class, intent).setup().get();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Fills the cart through the shop: the adult jersey twice and the scarf once. */
    private void fillCart() throws Exception {
        loadedShop();
        ShopItemActivity jersey = product(0);
        app.tap(jersey, R.id.plus);
        app.tap(jersey, R.id.add_item);
        app.tap(product(2), R.id.add_item);
    }

    @Test public void aProductsSizeCountAndCodeSetItsPriceAndCartLine() throws Exception {
        RecyclerView list = loadedShop();
        View row = list.getChildAt(0);
        // A down and an up at the same point inside row 0, 50 ms apart, act as a tap that opens
        // that product.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, row.getTop() + 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, row.getTop() + 10, 0));
        ShopItemActivity item = app.next();
        View screen = item.getWindow().getDecorView();
        assertEquals("Home Jersey Adults", text(screen, R.id.item_title));
        assertEquals("€58.50", text(screen, R.id.price));

        ((Spinner) item.findViewById(R.id.sizes_spinner)).setSelection(3);
        // Index 3 selects the fourth size. Idling lets the selection listener reprice, giving
        // €63.00 in price and €70.00 in price_discount.
        app.idle();
        assertEquals("€63.00", text(screen, R.id.price));
        assertEquals("€70.00", text(screen, R.id.price_discount));

        app.type(item, R.id.discount_edit, "MGACM15");
        app.tap(item, R.id.apply_discount);
        assertEquals(item.getString(R.string.dialog_promotion_success), app.dialogMessage());
        // After the code is accepted, the price shows €56.00.
        assertEquals("€56.00", text(screen, R.id.price));

        app.tap(item, R.id.plus);
        app.tap(item, R.id.add_item);
        // The label counts cart lines, not units. Two units at €56.00 make €112.00 on one line.
        assertEquals("1 Item(s) - €112.00", text(screen, R.id.cart_price));
    }

    @Test public void aCodeAppliedAfterAddingRepricesTheDiscountedItems() throws Exception {
        loadedShop();
        ShopItemActivity jersey = product(0);
        app.tap(jersey, R.id.add_item);
        app.tap(product(3), R.id.add_item);
        app.type(jersey, R.id.discount_edit, "MGACM15");
        app.tap(jersey, R.id.apply_discount);
        // Applying the code after both items are in the cart reprices them, giving a two-line
        // total of €62.00.
        assertEquals("2 Item(s) - €62.00", text(jersey.getWindow().getDecorView(), R.id.cart_price));
    }

    @Test public void anItemAddsToTheCartWhereTheDecimalSeparatorIsAComma() throws Exception {
        Locale before = Locale.getDefault();
        // The German locale uses a comma as the decimal separator, so the total reads €58,50. The
        // finally block restores the previous default so other tests are unaffected.
        Locale.setDefault(Locale.GERMANY);
        try {
            loadedShop();
            ShopItemActivity jersey = product(0);
            app.tap(jersey, R.id.add_item);
            assertEquals("1 Item(s) - €58,50", text(jersey.getWindow().getDecorView(), R.id.cart_price));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test public void checkoutListsTheCartAndASwipeRemovesALine() throws Exception {
        fillCart();
        CheckOutActivity checkout = app.start(CheckOutActivity.class);
        RecyclerView list = (RecyclerView) checkout.findViewById(R.id.recyclerView);
        // fillCart left two lines: the jersey with two units first, then the scarf. The first row
        // shows the unit price, €58.50.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("€58.50", text(list.getChildAt(0), R.id.price));

        View row = list.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        // Swipes across the vertical middle of row 0, from x 20 through 120 to 300, over 300 ms.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 120, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, 300, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 300, y, 0));
        // Advances the main looper by one second so the posted removal runs before the cart is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Cart cart = Realm.getInstance(checkout).where(Cart.class).equalTo("cartId", 1).findFirst();
        assertEquals(1, cart.getProductList().size());
        assertEquals("Team Scarf", cart.getProductList().get(0).getName());
    }

    @Test public void payingAnEmptyCartShowsTheDialog() throws Exception {
        loadedShop();
        // Product 3 is opened but not added, so the cart is empty when pay is tapped.
        product(3);
        CheckOutActivity checkout = app.start(CheckOutActivity.class);
        app.tap(checkout, R.id.pay_with_card);
        assertEquals(checkout.getString(R.string.dialog_cart_empty), app.dialogMessage());
    }

    @Test public void deliveryDetailsNeedEveryFieldThenStoreTheCustomer() {
        app.register();
        DeliveryDetails screen = app.start(DeliveryDetails.class);
        assertEquals("Pat Fan", text(screen.getWindow().getDecorView(), R.id.name_edit));
        app.type(screen, R.id.address_1_edit, "1 Main Street");
        // With only the first address line filled in, submitting shows the complete-form dialog.
        app.tap(screen, R.id.submit);
        assertEquals(screen.getString(R.string.dialog_complete_form), app.dialogMessage());

        app.type(screen, R.id.address_2_edit, "Ballsbridge");
        app.type(screen, R.id.county_edit, "Dublin");
        app.type(screen, R.id.postcode_edit, "D04");
        app.tap(screen, R.id.submit);
        // After every field is filled, the customer is stored under customerId 1 and card details
        // open next.
        Customer customer = Realm.getInstance(screen).where(Customer.class).equalTo("customerId", 1).findFirst();
        assertEquals("1 Main Street", customer.getAddress1());
        assertEquals("D04", customer.getPostcode());
        assertTrue(app.next() instanceof CardDetails);
    }

    /**
     * Registers, fills the cart, submits complete delivery details, then types a card with an
     * expiry year of 2040. It returns the card screen before pay is tapped.
     */
    private CardDetails cardDetailsWithCart() throws Exception {
        app.register();
        fillCart();
        DeliveryDetails delivery = app.start(DeliveryDetails.class);
        app.type(delivery, R.id.address_1_edit, "1 Main Street");
        app.type(delivery, R.id.address_2_edit, "Ballsbridge");
        app.type(delivery, R.id.county_edit, "Dublin");
        app.type(delivery, R.id.postcode_edit, "D04");
        app.tap(delivery, R.id.submit);
        CardDetails card = app.next();
        app.type(card, R.id.card_number_edit, "4242424242424242");
        app.type(card, R.id.expiry_month_edit, "12");
        app.type(card, R.id.expiry_year_edit, "2040");
        app.type(card, R.id.cvc_edit, "123");
        return card;
    }

    @Test public void theCardIsDeclinedUnlessPaymentIsSwitchedOn() throws Exception {
        CardDetails card = cardDetailsWithCart();
        app.tap(card, R.id.pay_with_card);
        assertEquals(card.getString(R.string.dialog_payment_failed), app.dialogMessage());
        // With payment still declined, the failure dialog shows and no charge request is recorded.
        assertTrue(app.received("api/order_app/charge").isEmpty());
    }

    @Test public void aPaidChargeCarriesTheCartAndEmptiesIt() throws Exception {
        PaymentSwitch.approve(true);
        final CardDetails card = cardDetailsWithCart();
        app.tap(card, R.id.pay_with_card);
        // Waits until both the charge request has been recorded and the next screen has started.
        app.await(() -> !app.received("api/order_app/charge").isEmpty()
                && shadowOf(app.app()).peekNextStartedActivity() != null);

        Map<String, String> charge = app.received("api/order_app/charge").get(0).fields;
        assertEquals("1 Main Street", charge.get("address_1"));
        assertEquals("50", charge.get("products[0][product_id]"));
        assertEquals("2", charge.get("products[0][quantity]"));
        assertEquals("58.50", charge.get("products[0][price]"));
        assertEquals("46", charge.get("products[0][option_id]"));
        assertEquals("52", charge.get("products[1][product_id]"));
        assertTrue(charge.get("token").startsWith("tok_"));
        assertTrue(app.next() instanceof PurchaseThankYou);
        Cart cart = Realm.getInstance(card).where(Cart.class).equalTo("cartId", 1).findFirst();
        // The cart row remains after payment, but its product list is empty.
        assertEquals(0, cart.getProductList().size());
    }
}
