/*
 * Holds one request id, which only the constructor sets and nothing changes afterwards.
 */
package ie.nortetia.faieventapp.data.api.model;

public class InformationRequest {

    private final String id;

    public InformationRequest(String id) {
        this.id = id;
    }
}
