package app.shared.core.feature.main.health.mvp

import app.mvp.MvpView
import com.dradanor.orunningplus.bean.ECGBean

/** The ECG tab as its presenter drives it. */
interface HealthView : MvpView {
    /** The ECG records of the chosen day, oldest first. */
    fun showEcgList(ecgs: List<ECGBean>)
}
