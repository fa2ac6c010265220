package app.sport.core.function.weather

import app.mvp.MvpView
import com.dradanor.orunningplus.bean.LocalWeatherBean

/** The weather city screen, as its presenter fills it. */
interface WeatherView : MvpView {
    fun onWeatherLoaded(list: List<LocalWeatherBean>)

    fun onWeatherFailed(message: String?)
}
