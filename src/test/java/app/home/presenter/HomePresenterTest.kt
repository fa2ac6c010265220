/*
 * Connects a watch through WatchRule, sets the device's feature preferences directly, and runs
 * HomePresenter.loadHomeData against a Cards view that records only which cards the presenter
 * enables. The cards are compared for TODAY_TYPE 1 and 3, today and three days back.
 */
package app.home.presenter

import app.ble.query.DeviceManager
import app.ble.query.WatchRule
import app.core.main.util.DateFormatter
import app.main.core.util.PreferenceHelper
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.bean.BPBean
import com.dradanor.orunningplus.bean.ECGBean
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.bean.TempBean
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HomePresenterTest {
    @get:Rule
    val watch = WatchRule()

    /** The cards (1 heart rate, 5 temperature, 8 blood pressure, 9 blood oxygen) as the presenter last set them. */
    private class Cards : HomeView {
        // Sorted by card number, with one entry per card and the last call winning; the other view
        // methods are left empty.
        val shown = sortedMapOf<Int, Boolean>()
        override fun setFunctionEnabled(item: Int, enabled: Boolean) = shown.set(item, enabled)
        override fun showStep(step: StepBean?) {}
        override fun showSleepTotal(minutes: Int?) {}
        override fun showSport(sport: SportBean?) {}
        override fun showHeartRate(heartRate: HeartRateBean?, min: Int, max: Int) {}
        override fun showTemperature(temp: TempBean, min: Float, max: Float) {}
        override fun showBO(bo: BOBean, min: Int, max: Int) {}
        override fun showBP(bp: BPBean, min: Int, max: Int) {}
        override fun showItems(items: MutableList<HomeItem>) {}
        override fun showEcg(ecg: ECGBean?) {}
    }

    /**
     * TODAY_TYPE is written before the presenter is made, and each call uses a new view, so cards
     * from earlier calls stay out.
     */
    private fun cards(type: Int, day: Date): Map<Int, Boolean> {
        PreferenceHelper.put("TODAY_TYPE", type)
        val cards = Cards()
        HomePresenter().apply { attachView(cards) }.loadHomeData(day)
        return cards.shown
    }

    @Test
    fun theCirclePageShowsACardForWhatTheWatchMeasuresAndTheDayHoldsTheDetailedPageForEither() {
        watch.connect()
        DeviceManager.getInstance().executeTask()
        val today = Date()
        // The function mask 0b100010 is decimal 34, with bits 1 and 5 set; heart-rate support is
        // set on its own flag.
        PreferenceHelper.put("oplayer_device_function", 0b100010)
        PreferenceHelper.put("device_support_hr", true)
        // With type 1 today, heart rate and blood pressure are enabled and temperature and blood
        // oxygen are not. Type 3 enables all four today, but three days back it gives the same
        // cards as type 1.
        assertEquals(mapOf(1 to true, 5 to false, 8 to true, 9 to false), cards(1, today))
        assertEquals(mapOf(1 to true, 5 to true, 8 to true, 9 to true), cards(3, today))
        assertEquals(mapOf(1 to true, 5 to false, 8 to true, 9 to false), cards(3, DateFormatter.addDays(today, -3)))
    }
}
