package ie.nortetia.faieventapp.data.api.model;

/**
 * A page of the event backend; description holds its HTML.
 */
public class Information {
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
