/*
 * Reply whose information member holds one Information page, mapped by Gson through the field
 * name.
 */
package ie.nortetia.faieventapp.data.api.model;

public class InformationResponse {
    private Information information;

    public Information getInformation() {
        return information;
    }

    public void setInformation(Information information) {
        this.information = information;
    }
}
