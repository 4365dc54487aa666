/*
 * Collects the buyer's delivery details and stores them in a single Customer record in Realm
 * before the card step. onCreate prefills name and email from saved preferences and opens a Realm
 * that stays open until onDestroy. It then finds the customer with id 1 or creates one. Submit
 * writes every field into that record, then goes on to CardDetails only if no field is empty.
 */
package ie.nortetia.faieventapp.ui.activities.buy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.InjectView;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.data.api.model.cart.Customer;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;
import ie.nortetia.faieventapp.util.DialogUtils;
import ie.nortetia.faieventapp.util.PrefUtils;

import io.realm.Realm;

public class DeliveryDetails extends BaseActivity implements View.OnClickListener {

    private static final String SCREEN_LABEL = "Delivery Details";

    Customer customer;
    Realm realm;

    @InjectView(R.id.name_edit)
    EditText nameEdit;

    @InjectView(R.id.email_edit)
    EditText emailEdit;

    @InjectView(R.id.address_1_edit)
    EditText address_1;

    @InjectView(R.id.address_2_edit)
    EditText address_2;

    @InjectView(R.id.county_edit)
    EditText county;

    @InjectView(R.id.postcode_edit)
    EditText postcode;

    @InjectView(R.id.submit)
    ImageView button;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_delivery_details);

        button.setOnClickListener(this);

        enableNavButtons(this);
        nameEdit.setText(PrefUtils.getPrefRegisteredName(this));
        emailEdit.setText(PrefUtils.getPrefRegisteredEmail(this));
        realm = Realm.getInstance(this);
        customer = realm.where(Customer.class).equalTo("customerId", 1).findFirst();

        // On first use no customer exists yet; the new record gets its id of 1 only when the form
        // is submitted, which is what lets the lookup above find it next time.
        if (customer == null) {
            realm.beginTransaction();
            customer = realm.createObject(Customer.class);
            realm.commitTransaction();
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.submit:

                // All fields are written before validation, so even an incomplete form is stored;
                // the check below reads the values back from the saved record.
                realm.beginTransaction();
                customer.setCustomerId(1);
                customer.setName(nameEdit.getText().toString());
                customer.setEmail(emailEdit.getText().toString());
                customer.setAddress1(address_1.getText().toString());
                customer.setAddress2(address_2.getText().toString());
                customer.setPostcode(postcode.getText().toString());
                customer.setCounty(county.getText().toString());
                realm.commitTransaction();

                // Any empty field shows the complete-form dialog and leaves intent null; a field
                // holding only spaces is not empty and passes.
                if (customer.getName().isEmpty() || customer.getEmail().isEmpty()
                        || customer.getAddress1().isEmpty()
                        || customer.getAddress2().isEmpty()
                        || customer.getPostcode().isEmpty()
                        || customer.getCounty().isEmpty()) {
                    DialogUtils.showCompleteFormDialog(this);
                }else{
                    intent = new Intent(this, CardDetails.class);
                }
                break;

            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_home:
                intent = new Intent(this, WelcomeActivity.class);
                // Clearing the task makes WelcomeActivity the only screen in the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
        }
        if (intent != null)
            startActivity(intent);
    }

    @Override
    protected void customiseActionBar() {
        this.setTitle(SCREEN_LABEL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

}
