/*
 * One forecast day: its date object, a conditions text and an icon URL. Gson fills them by field
 * name, which is why icon_url keeps the JSON's underscore spelling.
 */
package ie.nortetia.faieventapp.data.api.model;

public class ForecastDay {
    private ForecastDate date;
    private String conditions;
    private String icon_url;

    public ForecastDate getDate() {
        return date;
    }

    public void setDate(ForecastDate date) {
        this.date = date;
    }

    public String getConditions() {
        return conditions;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }
}
