/*
 * Reads the card fields, gets a payment token and then posts the charge. pay stops at a dialog if
 * any field is empty. Otherwise it shows the progress dialog and asks Stripe for a token through
 * TokenCallback. Only onSuccess continues to charge, which builds form values from the
 * Realm-stored cart and customer and posts them through InformationService. The progress dialog
 * stays up from pay until the charge reply or either error path dismisses it. The one Realm
 * instance opened in onCreate serves charge and its callback and is closed in onDestroy.
 */
package ie.nortetia.faieventapp.ui.activities.buy;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.InjectView;

import com.crashlytics.android.Crashlytics;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import ie.nortetia.faieventapp.FaiApp;
import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.data.api.model.cart.Cart;
import ie.nortetia.faieventapp.data.api.model.cart.CartProduct;
import ie.nortetia.faieventapp.data.api.model.cart.ChargeResponse;
import ie.nortetia.faieventapp.data.api.model.cart.Customer;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;
import ie.nortetia.faieventapp.util.DialogUtils;
import ie.nortetia.faieventapp.util.PrefUtils;

import io.realm.Realm;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pays for the cart by card: the card goes to the payment service for a token, and the charge is
 * posted with the token, the stored customer (customerId 1) and the cart (cartId 1). On "success"
 * the cart is emptied and PurchaseThankYou opens.
 */
public class CardDetails extends BaseActivity implements View.OnClickListener {

    private static final String SCREEN_LABEL = "Card Details";

    private static final String PUBLISHABLE_KEY = "YOUR_STRIPE_PUBLISHABLE_KEY";

    @InjectView(R.id.card_number_edit)
    EditText cardNumberEdit;
    @InjectView(R.id.expiry_month_edit)
    EditText expiryMonthEdit;
    @InjectView(R.id.expiry_year_edit)
    EditText expiryYearEdit;
    @InjectView(R.id.cvc_edit)
    EditText cvcEdit;
    @InjectView(R.id.pay_with_card)
    ImageView button;

    /**
     * Opened on the main thread in onCreate. Realm instances are tied to their thread, which is
     * why the charge reply is observed on the main thread before it writes to the cart.
     */
    Realm realm;
    ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_card_details);
        enableNavButtons(this);
        button.setOnClickListener(this);
        realm = Realm.getInstance(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Processing payment...");
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.pay_with_card:
                pay();
                break;
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_home:
                intent = new Intent(this, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    private void pay() {
        String number = cardNumberEdit.getText().toString();
        String month = expiryMonthEdit.getText().toString();
        String year = expiryYearEdit.getText().toString();
        String cvc = cvcEdit.getText().toString();
        // Any empty field shows the complete-form dialog, and nothing is sent or shown as
        // progress.
        if (number.isEmpty() || month.isEmpty() || year.isEmpty() || cvc.isEmpty()) {
            DialogUtils.showCompleteFormDialog(this);
            return;
        }
        progressDialog.show();
        // Month and year are parsed to ints, so month "07" becomes 7. Number and cvc stay as
        // strings.
        Card card = new Card(number, Integer.valueOf(month), Integer.valueOf(year), cvc);
        // createToken reports back through the callback with either a token or an error. The
        // charge only runs with a token.
        new Stripe(PUBLISHABLE_KEY).createToken(card, new TokenCallback() {
            @Override
            public void onSuccess(Token token) {
                charge(token.getId());
            }

            @Override
            public void onError(Exception error) {
                // A token failure is logged and shown as a failed payment, and no charge is
                // posted.
                Crashlytics.logException(error);
                progressDialog.dismiss();
                DialogUtils.showPaymentFailedDialog(CardDetails.this);
            }
        });
    }

    private void charge(String token) {
        // Both lookups use fixed ids, so they find the single stored customer and cart saved under
        // those ids.
        Customer customer = realm.where(Customer.class).equalTo("customerId", 1).findFirst();
        final Cart cart = realm.where(Cart.class).equalTo("cartId", 1).findFirst();
        // LinkedHashMap keeps the values in insertion order, so they go out line by line in index
        // order.
        Map<String, String> cartValues = new LinkedHashMap<>();
        List<CartProduct> products = cart.getProductList();
        // Each cart line becomes indexed keys. For example, the second line (i = 1) with product
        // "42", count 3, price "10.00" and option "5" with value "17" gives
        // products[1][product_id]=42, products[1][quantity]=3, products[1][price]=10.00,
        // products[1][option_id]=5 and products[1][option_value_id]=17.
        for (int i = 0; i < products.size(); i++) {
            CartProduct product = products.get(i);
            cartValues.put("products[" + i + "][product_id]", product.getProductId());
            cartValues.put("products[" + i + "][quantity]", String.valueOf(product.getCount()));
            cartValues.put("products[" + i + "][price]", product.getPrice());
            // Lines with an empty productOptionId send only their three base keys.
            if (!product.getProductOptionId().isEmpty()) {
                cartValues.put("products[" + i + "][option_id]", product.getProductOptionId());
                cartValues.put("products[" + i + "][option_value_id]", product.getProductOptionValueId());
            }
        }
        // The discount code is added once, after every product line, from the cart.
        cartValues.put("discount_code", cart.getDiscountCode());

        // The request runs on an io thread, and the reply comes back on the main thread so it can
        // use realm, the cart and the dialog.
        subscriptions.add(FaiApp.get(this).getInfoService()
                .postChargeRequest(PrefUtils.getPrefApiKey(this), token, customer.getName(),
                        customer.getEmail(), customer.getAddress1(), customer.getAddress2(),
                        customer.getPostcode(), customer.getCounty(), cartValues)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ChargeResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Crashlytics.logException(e);
                        progressDialog.dismiss();
                        DialogUtils.showPaymentFailedDialog(CardDetails.this);
                    }

                    @Override
                    public void onNext(ChargeResponse response) {
                        progressDialog.dismiss();
                        if (response.getResult().equalsIgnoreCase("success")) {
                            // Realm only accepts changes inside a transaction, so emptying the
                            // cart's list happens between begin and commit.
                            realm.beginTransaction();
                            cart.getProductList().clear();
                            realm.commitTransaction();
                            // PurchaseThankYou opens without finishing this screen.
                            startActivity(new Intent(CardDetails.this, PurchaseThankYou.class));
                        } else {
                            DialogUtils.showPaymentFailedDialog(CardDetails.this);
                        }
                    }
                }));
    }

    @Override
    protected void customiseActionBar() {
        setTitle(SCREEN_LABEL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in onCreate, pairing its getInstance with one close.
        realm.close();
    }
}
