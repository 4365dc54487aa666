/*
 * Holds the result string that several InformationService calls reply with.
 */
package ie.nortetia.faieventapp.data.api.model;

public class ZendeskResponse {
    String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
