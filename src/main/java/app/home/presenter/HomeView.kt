package app.home.presenter

import app.mvp.MvpView
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.bean.BPBean
import com.dradanor.orunningplus.bean.ECGBean
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.bean.TempBean

/**
 * A home page as HomePresenter shows one day on it. Cards are numbered as in setFunctionEnabled:
 * 1 heart rate, 2 sleep, 5 temperature, 8 blood pressure, 9 blood oxygen.
 */
interface HomeView : MvpView {

    fun showStep(step: StepBean?)

    /** The day's sleep in minutes. */
    fun showSleepTotal(minutes: Int?)

    /** The day's latest sport, or null when there is none. */
    fun showSport(sport: SportBean?)

    /** The newest reading with the day's lowest and highest (in the order the presenter gives). */
    fun showHeartRate(heartRate: HeartRateBean?, min: Int, max: Int)

    /** Shows or hides one card. */
    fun setFunctionEnabled(item: Int, enabled: Boolean)

    fun showTemperature(temp: TempBean, min: Float, max: Float)

    fun showBO(bo: BOBean, min: Int, max: Int)

    fun showBP(bp: BPBean, min: Int, max: Int)

    /** The cards of the list pages (TODAY_TYPE 0 and 2). */
    fun showItems(items: MutableList<HomeItem>)

    fun showEcg(ecg: ECGBean?)
}
