package app.home.presenter

import app.mvp.MvpView
import app.mvp.Presenter
import java.util.Date

/**
 * What the home pages ask of their presenter: one day's data, all of it or one card at a time.
 * The answers come back through HomeView.
 */
interface HomeContract : Presenter<MvpView> {

    /** Every card of the day. */
    fun loadHomeData(currDate: Date)

    fun loadHeartRateRange(date: Date)

    fun updateTemperature(date: Date)

    fun updateBloodPressure(date: Date)

    fun loadSportData(currDate: Date)

    fun loadSleepData(date: Date)

    fun loadEcgData(currDate: Date)

    fun loadStepData(date: Date)

    fun loadBloodOxygenData(date: Date)
}
