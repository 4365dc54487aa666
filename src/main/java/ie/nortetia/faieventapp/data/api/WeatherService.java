/*
 * Declares one GET for a ten-day Dublin forecast, whose reply is emitted as a WeatherResponse
 * Observable.
 */
package ie.nortetia.faieventapp.data.api;

import ie.nortetia.faieventapp.data.api.model.WeatherResponse;

import retrofit.http.GET;

import rx.Observable;

public interface WeatherService {
    @GET("//api.wunderground.com/api/YOUR_WUNDERGROUND_API_KEY/forecast10day/q/IE/Dublin.json")
    Observable<WeatherResponse> getWeather();
}
