package ie.nortetia.faieventapp.data.api.model;

/**
 * Response of the register route; api_key is sent with every later post.
 */
public class RegistrationResponse {
    private String result;
    private String api_key;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getApi_key() {
        return api_key;
    }

    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }
}
