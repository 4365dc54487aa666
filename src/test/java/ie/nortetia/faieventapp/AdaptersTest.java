/*
 * Robolectric tests that build adapter rows without a real list on screen and read back the text
 * and visibility each bind writes. Each helper that creates a holder gives it a fresh RecyclerView
 * parent with a linear layout manager, so inflation has a parent to measure against. The
 * application context comes from AppRule. Most tests bind each position into a new holder. The
 * last test reuses one holder to check that binding a second item overwrites what the first left.
 */
package ie.nortetia.faieventapp;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import ie.nortetia.faieventapp.data.api.model.Options;
import ie.nortetia.faieventapp.data.api.model.Product;
import ie.nortetia.faieventapp.data.api.model.cart.CartProduct;
import ie.nortetia.faieventapp.ui.misc.CheckOutAdapter;
import ie.nortetia.faieventapp.ui.misc.ShopAdapter;

import io.realm.RealmList;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    @Rule public AppRule app = new AppRule();

    /**
     * The layout manager is set so the RecyclerView can serve as a parent when a holder's layout
     * is inflated.
     */
    private RecyclerView list() {
        RecyclerView list = new RecyclerView(app.app());
        list.setLayoutManager(new LinearLayoutManager(app.app()));
        return list;
    }

    /**
     * Creates a holder with view type 0 and binds it at once. Each call makes a new holder, so
     * rows checked this way never share views.
     */
    private <H extends RecyclerView.ViewHolder> View bound(RecyclerView.Adapter<H> adapter, int position) {
        H holder = adapter.onCreateViewHolder(list(), 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The size is empty and the count is 2. The quantity row is expected to show "Quantity: 2".
     */
    private static CartProduct line(String price, String discount) {
        CartProduct product = new CartProduct();
        product.setName("Team Scarf");
        product.setImage("catalog/scarf.png");
        product.setPrice(price);
        product.setDiscount(discount);
        product.setSize("");
        product.setCount(2);
        return product;
    }

    /**
     * A price of "12.5" is expected to show as "€12.50". The second line has discount "1", yet its
     * row still shows the plain unit price "€13.50".
     */
    @Test public void checkoutLinesShowTheUnitPriceWithTwoDecimals() {
        CheckOutAdapter adapter = new CheckOutAdapter(app.app(), Picasso.with(app.app()), "MGASTH15");
        adapter.replaceData(Arrays.asList(line("12.5", "0"), line("13.5", "1")));
        View plain = bound(adapter, 0);
        assertEquals("€12.50", text(plain, R.id.price));
        assertEquals("Quantity: 2", text(plain, R.id.quantity));
        assertEquals("€13.50", text(bound(adapter, 1), R.id.price));
    }

    /**
     * A sized product gets one Options entry, so its options list is non-empty. An unsized one
     * keeps an empty list. The price "65.0000" has four decimals.
     */
    private static Product product(String name, boolean sized) {
        Product product = new Product();
        product.setName(name);
        product.setImage("catalog/x.png");
        product.setPrice("65.0000");
        product.setOptions(new RealmList<Options>());
        if (sized) {
            product.getOptions().add(new Options());
        }
        return product;
    }

    /**
     * The first three products have the same single option and differ only in name. The expected
     * size lists therefore depend on whether the name holds Infant, Junior or Adults. The scarf
     * has no options, so its size list is GONE, and "65.0000" is shown as "€65.00".
     */
    @Test public void shopRowsNameTheSizesByRange() {
        ShopAdapter adapter = new ShopAdapter(app.app(), Picasso.with(app.app()));
        adapter.replaceData(Arrays.asList(product("Home Jersey Infant", true), product("Home Jersey Junior", true),
                product("Home Jersey Adults", true), product("Team Scarf", false)));
        assertEquals("98, 110, 122", text(bound(adapter, 0), R.id.shop_sizes));
        assertEquals("SB, MB, LB, XLB", text(bound(adapter, 1), R.id.shop_sizes));
        View adults = bound(adapter, 2);
        assertEquals("S, M, L, XL", text(adults, R.id.shop_sizes));
        assertEquals(View.VISIBLE, adults.findViewById(R.id.shop_size).getVisibility());
        View scarf = bound(adapter, 3);
        assertEquals(View.GONE, scarf.findViewById(R.id.shop_sizes).getVisibility());
        assertEquals("€65.00", text(scarf, R.id.price));
    }

    /**
     * A single holder is bound first to the sized jersey and then to the scarf. The scarf's bind
     * must hide both size views the jersey had shown and replace the price text.
     */
    @Test public void aRecycledShopRowShowsOnlyItsOwnSizesAndWholePrice() {
        Product jersey = product("Home Jersey Adults", true);
        jersey.setPrice("120.0000");
        Product scarf = product("Team Scarf", false);
        scarf.setPrice("5.5");
        ShopAdapter adapter = new ShopAdapter(app.app(), Picasso.with(app.app()));
        adapter.replaceData(Arrays.asList(jersey, scarf));
        ShopAdapter.ViewHolder row = adapter.onCreateViewHolder(list(), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("€120.00", text(row.itemView, R.id.price));
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.shop_sizes).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.shop_size).getVisibility());
        assertEquals("€5.50", text(row.itemView, R.id.price));
    }
}
