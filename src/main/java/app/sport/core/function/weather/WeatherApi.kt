package app.sport.core.function.weather

import com.dradanor.orunningplus.bean.LocalWeatherBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/** The weather server: the cities whose name holds the text, each with its weather now. */
interface WeatherApi {
    @GET("weather/search")
    fun search(@Query("city") city: String?): Observable<List<LocalWeatherBean>>
}
