package com.app.core.function.health.bloodoxygen

import app.mvp.MvpView
import com.dradanor.orunningplus.bean.BOBean

/** The blood-oxygen day screen, as its presenter fills it. */
interface BloodOxygenView : MvpView {
    fun showBloodOxygenList(list: List<BOBean>)

    fun showMaxMinBloodOxygen(max: Int, min: Int)
}
