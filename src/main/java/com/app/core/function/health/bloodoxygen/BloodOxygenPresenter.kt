package com.app.core.function.health.bloodoxygen

import app.mvp.Presenter
import java.util.Date

interface BloodOxygenPresenter : Presenter<BloodOxygenView> {
    /** Reads the bound watch's readings of the day and hands them to the view. */
    fun loadData(date: Date)
}
