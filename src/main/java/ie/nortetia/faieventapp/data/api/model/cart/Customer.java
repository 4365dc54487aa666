/*
 * Checkout details stored in Realm and read back when a charge is posted. Name, email, both
 * address lines, postcode and county are each passed to postChargeRequest as separate arguments.
 * customerId is an int that defaults to 0. A record therefore has to be saved with customerId set
 * to 1 for CardDetails's equalTo lookup to find it.
 */
package ie.nortetia.faieventapp.data.api.model.cart;

import io.realm.RealmObject;

/**
 * Realm-stored delivery details; the app keeps one, with customerId 1.
 */
public class Customer extends RealmObject {
    private int customerId;
    private String name;
    private String email;
    private String address1;
    private String address2;
    private String postcode;
    private String county;

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }
}
