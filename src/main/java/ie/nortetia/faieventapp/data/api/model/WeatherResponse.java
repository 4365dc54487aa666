package ie.nortetia.faieventapp.data.api.model;

/**
 * Weather Underground forecast10day response, with its JSON names.
 */
public class WeatherResponse {
    private Forecast forecast;

    public Forecast getForecast() {
        return forecast;
    }

    public void setForecast(Forecast forecast) {
        this.forecast = forecast;
    }
}
