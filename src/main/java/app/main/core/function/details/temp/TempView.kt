package app.main.core.function.details.temp

import app.mvp.MvpView
import com.dradanor.orunningplus.bean.TempBean

/** The body-temperature day screen, as its presenter fills it. */
interface TempView : MvpView {
    fun showTemps(temps: List<TempBean>)

    /** The highest and lowest reading, each with its time (HH:mm), and the average, in the unit chosen. */
    fun showSummary(maxTemp: String, maxTime: String, minTemp: String, minTime: String, avgTemp: String)
}
