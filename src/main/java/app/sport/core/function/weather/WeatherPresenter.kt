package app.sport.core.function.weather

import app.mvp.Presenter

interface WeatherPresenter : Presenter<WeatherView> {
    /** The city chosen before, with its weather as stored. */
    fun loadWeather()

    /** The cities whose name holds the text, with their weather now, from the weather server. */
    fun searchWeather(query: String?)
}
