/*
 * Middle level of the weather reply, holding the simpleforecast object under its JSON name.
 */
package ie.nortetia.faieventapp.data.api.model;

public class Forecast {
    private SimpleForecast simpleforecast;

    public SimpleForecast getSimpleforecast() {
        return simpleforecast;
    }

    public void setSimpleforecast(SimpleForecast simpleforecast) {
        this.simpleforecast = simpleforecast;
    }
}
