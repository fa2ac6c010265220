package app.shared.core.feature.main.health.mvp

import app.mvp.Presenter
import java.util.Date

/** Loads the ECG records of a day for the ECG tab. */
interface HealthPresenter : Presenter<HealthView> {
    fun loadEcgData(date: Date)
}
