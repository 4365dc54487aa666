/*
 * Holds the forecast days in JSON order. The list is null when the reply has no forecastday
 * member.
 */
package ie.nortetia.faieventapp.data.api.model;

import java.util.List;

public class SimpleForecast {
    private List<ForecastDay> forecastday;

    public List<ForecastDay> getForecastday() {
        return forecastday;
    }

    public void setForecastday(List<ForecastDay> forecastday) {
        this.forecastday = forecastday;
    }
}
