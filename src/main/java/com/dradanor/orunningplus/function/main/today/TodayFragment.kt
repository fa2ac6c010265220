/*
 * Shows the day's health cards from HomePresenter and keeps them in step with the date switch,
 * pull-to-refresh and watch events. Every path ends in load, which asks the presenter for
 * selectedDate's data. The presenter answers through showItems, which replaces the adapter's list.
 * The presenter exists only after initPresenter, so load and onDetach check it first. Events reach
 * the page only between onStart and onStop.
 */
package com.dradanor.orunningplus.function.main.today

import androidx.recyclerview.widget.LinearLayoutManager
import app.ble.query.DeviceManager
import app.ble.query.DeviceManager2
import app.event.EventMessage
import app.home.presenter.HomeContract
import app.home.presenter.HomeItem
import app.home.presenter.HomePresenter
import app.home.presenter.HomeView
import app.core.main.util.DateFormatter
import app.main.core.util.PreferenceHelper
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.bean.BPBean
import com.dradanor.orunningplus.bean.ECGBean
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.bean.TempBean
import com.dradanor.orunningplus.function.main.today.mvp.TodayAdapter
import com.dradanor.orunningplus.function.main.today.mvp.TodayCardAdapter
import com.dradanor.orunningplus.view.DateView.DateSelectView
import com.stflatam.stfkronos.R
import kotlinx.android.synthetic.main.fragment_today.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

/**
 * The home page as a list of cards (TODAY_TYPE 0: TodayAdapter's line cards, 2: TodayCardAdapter's
 * cards) for the day chosen in the date switch; the presenter hands it the day's cards (showItems).
 * A pull syncs the day with the watch; new data from the watch for that day reloads it.
 */
class TodayFragment : BaseFragment(), HomeView {

    lateinit var mPresenter: HomeContract
    /**
     * Holds the moment the page opened, not midnight; onGetEvent compares only the day part.
     */
    private var selectedDate = Date()
    /**
     * This list only seeds the adapter: showItems's parameter shadows this name, so lists from the
     * presenter never go into this field.
     */
    private val items = mutableListOf<HomeItem>()
    private lateinit var adapter: BaseMultiItemQuickAdapter<HomeItem, BaseViewHolder>

    override fun getLayoutId(): Int = R.layout.fragment_today

    override fun initView() {
        // Any value but 2 gives the line cards, so with no TODAY_TYPE stored the default 3 also
        // picks TodayAdapter.
        adapter = if (PreferenceHelper.getInt("TODAY_TYPE", 3) == 2) TodayCardAdapter(items) else TodayAdapter(items)
        rv_today.layoutManager = LinearLayoutManager(context)
        rv_today.adapter = adapter
        dsv_day.setListener(object : DateSelectView.onDateChageListener {
            override fun OnChage(date: Date) = setSelectedDate(date)
        })
        srl_main.t(false)
        // Asks the watch for the day, reloads from what is stored now and ends the spinner at
        // once. Update events for the day that come later reload the page through onGetEvent.
        srl_main.setOnRefreshListener {
            DeviceManager.getInstance().refreshData(selectedDate)
            load()
            srl_main.finishRefresh()
        }
        setConnectState()
    }

    override fun initPresenter() {
        mPresenter = HomePresenter()
        mPresenter.attachView(this)
    }

    override fun initData() {}

    /**
     * Rereads the header and the cards whenever the page becomes visible again.
     */
    override fun onFragmentVisible() {
        setConnectState()
        load()
    }

    /**
     * Subscribed only while started, so events posted while stopped are missed.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unregisterEventBus(this)
    }

    override fun onDetach() {
        super.onDetach()
        if (::mPresenter.isInitialized) mPresenter.detachView()
    }

    fun setSelectedDate(date: Date) {
        selectedDate = date
        load()
    }

    private fun load() {
        if (::mPresenter.isInitialized) mPresenter.loadHomeData(selectedDate)
    }

    /** The bound watch's name and whether it is connected, in the header. */
    private fun setConnectState() {
        // The name and the icon are set separately, so a bound watch that is not connected shows
        // its name with the disconnected icon.
        val device = DeviceManager2.getInstance().getDeviceInfo()
        tv_conn.text = if (device.isBind) device.bleName else getString(R.string.device_state_not_conn)
        iv_conn.setImageResource(if (DeviceManager.getInstance().isConnected()) R.mipmap.today_connect else R.mipmap.today_disconnect)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "BLUETOOTH_MESSAGE" -> setConnectState()
            "UPDATE_TYPE_STEP", "UPDATE_TYPE_SLEEP", "UPDATE_TYPE_HR", "UPDATE_TYPE_BP", "UPDATE_TYPE_BO",
            "UPDATE_TYPE_TEMP", "UPDATE_TYPE_SPORT", "UPDATE_TYPE_ECG" -> {
                // An event whose data is not a Date is ignored.
                val day = event.data as? Date ?: return
                // Both sides are cut to the start of the day, so an update stamped 14:05 matches a
                // selectedDate of 09:00 on the same day; updates for other days are ignored.
                if (DateFormatter.getStartOfDay(day) == DateFormatter.getStartOfDay(selectedDate)) load()
            }
        }
    }

    override fun showItems(items: MutableList<HomeItem>) {
        adapter.setNewData(items)
    }

    /**
     * These per-metric callbacks are left empty because this page draws only the card list from
     * showItems.
     */
    override fun showStep(step: StepBean?) {}

    override fun showSleepTotal(minutes: Int?) {}

    override fun showSport(sport: SportBean?) {}

    override fun showHeartRate(heartRate: HeartRateBean?, min: Int, max: Int) {}

    override fun setFunctionEnabled(item: Int, enabled: Boolean) {}

    override fun showTemperature(temp: TempBean, min: Float, max: Float) {}

    override fun showBO(bo: BOBean, min: Int, max: Int) {}

    override fun showBP(bp: BPBean, min: Int, max: Int) {}

    override fun showEcg(ecg: ECGBean?) {}
}
