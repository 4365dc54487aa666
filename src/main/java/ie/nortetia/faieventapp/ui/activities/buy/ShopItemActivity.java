/*
 * Shows one shop product from the stored shop data, lets the user pick a size, set a quantity and
 * a discount code, and adds entries to a single stored cart. onCreate opens the Realm, loads the
 * product and the cart with cartId 1 (creating that cart if it is absent), fills the views and
 * prices the page. The page price comes from setPageItemPrice, which setUpSpinner's listener
 * reruns on each size change and setDiscountCode reruns after a code is accepted. Adding to the
 * cart reads the shown price and the values field that setPageItemPrice fills, so the page must be
 * priced before the add button is used.
 */
package ie.nortetia.faieventapp.ui.activities.buy;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;

import com.squareup.picasso.Picasso;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.data.api.model.OptionValues;
import ie.nortetia.faieventapp.data.api.model.Options;
import ie.nortetia.faieventapp.data.api.model.Product;
import ie.nortetia.faieventapp.data.api.model.ShopResponse;
import ie.nortetia.faieventapp.data.api.model.cart.Cart;
import ie.nortetia.faieventapp.data.api.model.cart.CartProduct;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;
import ie.nortetia.faieventapp.ui.misc.CustomShopSpinner;
import ie.nortetia.faieventapp.util.DialogUtils;

import io.realm.Realm;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Handles clicks on the five list-bound image views, the sizing chart link and the toolbar
 * buttons.
 */
public class ShopItemActivity extends BaseActivity implements View.OnClickListener {


    private static final String SCREEN_LABEL = "FAI Shop";

    Realm realm;
    ShopResponse shopResponse;
    Product product;
    List<String> values;
    int productId;
    Cart cart;

    /**
     * Filled by the dependency graph before onCreate uses it to load the product image.
     */
    @Inject
    Picasso picasso;

    //Items
    @InjectView(R.id.item_image)
    ImageView itemImage;
    @InjectView(R.id.cart_price)
    TextView cartPrice;
    @InjectView(R.id.item_title)
    TextView itemTitle;
    @InjectView(R.id.price)
    TextView price;
    @InjectView(R.id.price_discount)
    TextView priceDiscount;
    @InjectView(R.id.item_count)
    TextView itemCount;
    @InjectView(R.id.sizing_chart)
    TextView sizingChart;
    @InjectView(R.id.discount_edit)
    EditText discountEdit;
    @InjectView(R.id.sizes_spinner)
    Spinner spinner;
    @InjectView(R.id.size_text)
    TextView sizeText;
    /**
     * All five views share one click handler, registered in onCreate; onClick tells them apart by
     * view id.
     */
    @InjectViews({R.id.checkout, R.id.plus, R.id.minus, R.id.apply_discount, R.id.add_item})
    List<ImageView> imageViewList;

    /**
     * Holds the last discounted unit price computed by setPageItemPrice; the non-discount branch
     * uses a local of the same name instead.
     */
    double pagePrice;

    //Add clickListener to image views
    final ButterKnife.Action<View> REGISTER_ONCLICK = new ButterKnife.Action<View>() {
        @Override
        public void apply(View view, int index) {
            view.setOnClickListener(ShopItemActivity.this);
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_shop_item);
        enableNavButtons(this);
        ButterKnife.apply(imageViewList, REGISTER_ONCLICK);
        // Returning false leaves the touch to the field's normal handling, so the cursor and
        // keyboard still work after it becomes focusable.
        discountEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                return false;
            }
        });

        //Realm
        realm = Realm.getInstance(this);

        // The extra is used as an index into the product list, not as a product id, so it must be
        // within the list's bounds, and the intent must carry extras.
        productId = getIntent().getExtras().getInt("shop_item");
        // Expects the shop record with shopId 1 to be already stored; nothing here fetches it.
        shopResponse = realm.where(ShopResponse.class).equalTo("shopId", 1).findFirst();
        product = shopResponse.getProducts().get(productId);

        //Set up page based on item
        picasso.load("http://shop-images.example/image/" + product.getImage()).into(itemImage);
        itemTitle.setText(product.getName());

        //Set up spinner
        setUpSpinner(spinner);
        sizingChart.setOnClickListener(this);

        //Check cart
        cart = realm.where(Cart.class).equalTo("cartId", 1).findFirst();
        // A new cart has no items, so the cart total is only rendered when an existing cart is
        // found.
        if (cart == null) {
            realm.beginTransaction();
            cart = realm.createObject(Cart.class);
            cart.setCartId(1);
            realm.commitTransaction();
        } else {
            setPageCartPrice(cart.getDiscountCode());

        }

        // Runs after the spinner is set up because it reads the spinner's selected position to
        // pick the option price.
        setPageItemPrice(cart.getDiscountCode());

    }

    @Override
    protected void customiseActionBar() {
        setTitle(SCREEN_LABEL);
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;

        switch (view.getId()) {

            case R.id.checkout:
                intent = new Intent(ShopItemActivity.this, CheckOutActivity.class);
                break;
            case R.id.add_item:
                // Plus and minus keep this text a whole number of at least 1, so the parse here
                // expects digits only.
                int count = Integer.valueOf(itemCount.getText().toString());
                Options option = null;
                OptionValues optionValues = null;

                //Create option
                if (values != null && values.size() > 0) {
                    if (spinner.getVisibility() == View.VISIBLE) {
                        option = product.getOptions().get(0);
                        optionValues = option.getProduct_option_value().get(spinner.getSelectedItemPosition());
                    }
                }

                //Write to realm
                realm.beginTransaction();
                CartProduct cartProduct = realm.createObject(CartProduct.class);
                cartProduct.setCount(product.getCount());
                cartProduct.setProductId(product.getProduct_id());
                if (values != null && values.size() > 0) {
                    if (spinner.getVisibility() == View.VISIBLE) {
                        cartProduct.setOptionName(optionValues.getName());
                        cartProduct.setProductOptionId(optionValues.getOption_value_id());
                        cartProduct.setProductOptionValueId(optionValues.getProduct_option_value_id());
                        // substring(1) drops the leading euro sign that setPageItemPrice puts on
                        // the price text, leaving a number such as 22.50.
                        cartProduct.setPrice(price.getText().toString().substring(1));
                    } else {
                        cartProduct.setPrice(price.getText().toString().substring(1));

                    }
                } else {
                    cartProduct.setPrice(price.getText().toString().substring(1));
                }
                cartProduct.setImage(product.getImage());
                cartProduct.setName(product.getName());
                cartProduct.setDiscount(product.getDiscount());
                if (spinner.getVisibility() == View.VISIBLE) {
                    // The size is taken from the text of the selected spinner row, which shows the
                    // option name.
                    cartProduct.setSize(((TextView) spinner.getSelectedView()).getText().toString());
                }
                cartProduct.setCount(count);
                cart.getProductList().add(cartProduct);
                realm.commitTransaction();

                Log.d("Price is ", price.getText().toString());
                // Refreshes the total so the new entry appears at once.
                setPageCartPrice(cart.getDiscountCode());
                break;
            case R.id.minus:
                count = Integer.valueOf(itemCount.getText().toString());
                // Stops at 1, so the quantity never drops to zero.
                if (count > 1) {
                    count -= 1;
                    itemCount.setText("" + count);
                }
                break;
            case R.id.plus:
                count = Integer.valueOf(itemCount.getText().toString());
                count += 1;
                itemCount.setText("" + count);
                break;
            case R.id.sizing_chart:
                intent = new Intent(ShopItemActivity.this, TextSizingChart.class);
                break;

            case R.id.apply_discount:
                String code = discountEdit.getText().toString();
                // Only these two codes are accepted, in any letter case, and only for products
                // whose discount flag is 1.
                if (code.equalsIgnoreCase("MGACM15") || code.equalsIgnoreCase("MGASTH15")) {
                    if (Integer.valueOf(product.getDiscount()) == 1) {
                        DialogUtils.showPromotionSuccessCodeDialog(this);
                        setDiscountCode(discountEdit.getText().toString());
                    } else {
                        DialogUtils.showPromotionFailedCodeDialog(this);
                    }
                } else {
                    DialogUtils.showCodeInvalidDialog(this);
                }

                break;
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_home:
                intent = new Intent(ShopItemActivity.this, WelcomeActivity.class);
                // CLEAR_TASK needs NEW_TASK; together they empty the back stack and make the
                // welcome screen the new root.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Realm objects held in product, shopResponse and cart come from this instance and
        // can't be read after it closes.
        realm.close();
    }

    /**
     * Sums unit price times count over all cart entries, with no discount handling, and writes the
     * same text format as setPageCartPrice.
     */
    private void setCartPrice(Cart cart) {
        double price = 0;
        DecimalFormat df = new DecimalFormat("#.00");

        for (CartProduct product : cart.getProductList()) {
            price += (Double.valueOf(product.getPrice()) * product.getCount());
        }

        cartPrice.setText(cart.getProductList().size() + " Item(s) - €" + df.format(price));
    }

    //Set up the spinner
    private void setUpSpinner(Spinner spinner) {

        //Get sizes of items and set up spinner
        if (product.getOptions() != null && product.getOptions().size() > 0) {

            // Only the first option group is offered as sizes; any further groups are ignored.
            List<OptionValues> options = product.getOptions().get(0).getProduct_option_value();

            if (options != null && options.size() > 0) {
                // This local list holds option names for the spinner; the values field is filled
                // separately, with option prices, by setPageItemPrice.
                List<String> values = new ArrayList<>();
                for (OptionValues optionValues : options) {
                    values.add(optionValues.getName());
                }

                sizeText.setVisibility(View.VISIBLE);
                spinner.setVisibility(View.VISIBLE);
                CustomShopSpinner adapter = new CustomShopSpinner(this, R.layout.shop_spinner_item, values);
                spinner.setAdapter(adapter);
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The option price depends on the selected position, so the page price is
                        // recomputed on each selection.
                        setPageItemPrice(cart.getDiscountCode());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }
    }

    //Update the item price based on the discount code
    private void setDiscountCode(String discountCode) {
        // The repricing and the new code are written in one transaction. Example: an entry stored
        // at 9.00 under no code (rate 0.90) becomes 9.00 / 0.90 × 0.80 = 8.00 when MGACM15 is
        // applied.
        realm.beginTransaction();
        // Discounted items already in the cart were priced under the previous code, so they are
        // repriced under the new one.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        for (CartProduct cartProduct : cart.getProductList()) {
            if (Integer.valueOf(cartProduct.getDiscount()) == 1) {
                cartProduct.setPrice(df.format(Double.valueOf(cartProduct.getPrice())
                        / discountRate(cart.getDiscountCode()) * discountRate(discountCode)));
            }
        }
        cart.setDiscountCode(discountCode);
        realm.commitTransaction();

        setPageItemPrice(cart.getDiscountCode());
        setPageCartPrice(cart.getDiscountCode());
    }

    //Share of the full price paid for a discounted item under the discount code
    private double discountRate(String discountCode) {
        // Any other code, including an empty one, gives 0.90, the same factor setPageItemPrice
        // uses when no code is set.
        if (discountCode.equalsIgnoreCase("MGASTH15")) {
            return 0.85;
        } else if (discountCode.equalsIgnoreCase("MGACM15")) {
            return 0.80;
        }
        return 0.90;
    }

    //Based on Discount Code set the item price
    private void setPageItemPrice(String discountCode) {
        // The discount flag is stored as a string and parsed; only the value 1 marks a discounted
        // product.
        if (Integer.valueOf(product.getDiscount()) == 1) {
            // The full price is shown struck through beside the discounted price.
            priceDiscount.setPaintFlags(priceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            priceDiscount.setVisibility(View.VISIBLE);

            //Get price of extra
            pagePrice = 0;
            if (product.getOptions() != null && product.getOptions().size() > 0) {
                List<OptionValues> options = product.getOptions().get(0).getProduct_option_value();
                if (options != null && options.size() > 0) {
                    values = new ArrayList<>();
                    for (OptionValues optionValues : options) {
                        values.add(optionValues.getPrice());
                    }
                    // The option price comes from the spinner's selected row, which setUpSpinner
                    // built from the same list in the same order.
                    pagePrice = Double.valueOf(values.get(spinner.getSelectedItemPosition()));
                }
            }
            // The shown price is stored in the cart and read back as a double, so it keeps a
            // decimal point in every locale.
            DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
            if (values != null) {
                // Example: base price 20 and selected option price 5 give a struck-through €25.00.
                priceDiscount.setText("€" + df.format((Double.valueOf(product.getPrice()) + (Double.valueOf(values.get(spinner.getSelectedItemPosition()))))));
            } else {
                priceDiscount.setText("€" + df.format((Double.valueOf(product.getPrice()))));

            }
            if (discountCode.equalsIgnoreCase("")) {
                // With the same numbers and no code, (5 + 20) × 0.90 gives a shown price of
                // €22.50; MGASTH15 would give €21.25 and MGACM15 €20.00.
                pagePrice = (pagePrice + Double.valueOf(product.getPrice())) * 0.90;
            } else {
                if (discountCode.equalsIgnoreCase("MGASTH15")) {
                    pagePrice = (pagePrice + Double.valueOf(product.getPrice())) * 0.85;
                } else if (discountCode.equalsIgnoreCase("MGACM15")) {
                    pagePrice = (pagePrice + Double.valueOf(product.getPrice())) * 0.80;
                }
            }

            price.setTextColor(getResources().getColor(R.color.red));
            price.setText("€" + df.format(pagePrice));

        } else {

            double pagePrice = 0;
            if (product.getOptions() != null && product.getOptions().size() > 0) {
                List<OptionValues> options = product.getOptions().get(0).getProduct_option_value();
                if (options != null && options.size() > 0) {
                    values = new ArrayList<>();
                    for (OptionValues optionValues : options) {
                        values.add(optionValues.getPrice());
                    }
                    pagePrice = Double.valueOf(values.get(spinner.getSelectedItemPosition()));
                }
            }
            DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
            // Example: base price 20 and option price 5 show €25.00 with no reduction, whatever
            // the code.
            price.setText("€" + df.format(Double.valueOf(product.getPrice()) + pagePrice));
        }

    }

    //Set cart price
    private void setPageCartPrice(String discountCode) {
        // Stored unit prices are already rewritten by setDiscountCode, so each branch below adds
        // unit price times count, and the code changes the total only through those stored prices.
        double price = 0;
        // This format uses the default locale's symbols and prints no digit before the point, so a
        // zero total shows as €.00; the text is only shown, never parsed back.
        DecimalFormat df = new DecimalFormat("#.00");

        for (CartProduct product : cart.getProductList()) {
            if (Integer.valueOf(product.getDiscount()) == 1) {
                if (discountCode.equalsIgnoreCase("")) {
                    price += (Double.valueOf(product.getPrice()) * product.getCount());
                } else {
                    if (discountCode.equalsIgnoreCase("MGASTH15")) {
                        price += (Double.valueOf(product.getPrice()) * product.getCount());
                    } else if (discountCode.equalsIgnoreCase("MGACM15")) {
                        price += (Double.valueOf(product.getPrice()) * product.getCount());
                    }
                }

            } else {
                price += (Double.valueOf(product.getPrice()) * product.getCount());
            }

        }

        // The count is the number of entries, not of units: entries at 8.00 × 1 and 12.50 × 2 show
        // as 2 Item(s) - €33.00.
        cartPrice.setText(cart.getProductList().size() + " Item(s) - €" + df.format(price));
    }
}
