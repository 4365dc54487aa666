/*
 * Charge reply. CardDetails treats a result of "success", in any letter case, as a completed
 * payment and anything else as a failure.
 */
package ie.nortetia.faieventapp.data.api.model.cart;

public class ChargeResponse {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
