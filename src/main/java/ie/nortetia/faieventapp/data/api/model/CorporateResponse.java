/*
 * Reply whose single result string Gson fills by field name.
 */
package ie.nortetia.faieventapp.data.api.model;

public class CorporateResponse {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
