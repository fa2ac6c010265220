package app.main.core.function.details.temp

import app.mvp.Presenter
import java.util.Date

interface TempPresenter : Presenter<TempView> {
    /** Reads the bound watch's readings of the day and hands them to the view. */
    fun loadTemps(date: Date)
}
