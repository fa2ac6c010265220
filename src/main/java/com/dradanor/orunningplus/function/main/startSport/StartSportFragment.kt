/*
 * Builds the start-sport screen: a horizontal list of sport types read from the "SPORT_MODEL"
 * preference, this month's total distance and the last-session distance for the selected type, a
 * GPS signal icon and the latest heart rate. The selected type lives in sportType, and sportTypes
 * backs the adapter. Distances are read from Realm SportBean records into totalDistance and
 * currentDistance. loadSportTotals fills those two fields and refreshSportInfo formats them, so on
 * a type change the loader must run before the refresh. GPS strength and unit changes arrive as
 * EventBus messages, handled while the view is registered.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.bean.SportTypeBean
import com.dradanor.orunningplus.function.connect.ConnectActivity
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.querySorted
import io.realm.Sort
import kotlinx.android.synthetic.main.fragment_start_sport.*
import java.text.DecimalFormat
import java.util.Date
import app.core.main.util.DateFormatter
import java.text.DecimalFormatSymbols
import app.lib.core.device.BLEUtil
import app.ble.query.DeviceManager
import app.event.EventMessage
import app.lib.core.ui.main.sport.PermissionDialogListener
import app.util.AppLogger
import app.main.core.util.ColorUtils
import app.main.core.util.PreferenceHelper
import app.main.core.util.ResourceHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The list, texts and theme colors are set once in initView, and onFragmentVisible re-reads the
 * connection state and heart-rate records each time it runs.
 */
class StartSportFragment : BaseFragment() {
    /**
     * This month's summed distance for the selected type, skipping records whose deviceType is 2;
     * it is shown as kilometres or converted to miles.
     */
    private var totalDistance: Double = 0.0
    /**
     * Distance of the last record in query order with deviceType 1 for the selected type; this is
     * not limited to the current month.
     */
    private var currentDistance: Double = 0.0

    var sportAdapter: SelectSportAdapter? = null
    /**
     * Starts from the persisted choice, default 1, which refreshSportInfo labels as walking; item
     * clicks write it back under the same key.
     */
    private var sportType: Int = PreferenceHelper.getInt("SPORT_CURR_MODEL", 1)
    /**
     * The same list instance is handed to the adapter and then cleared and refilled in place, so
     * notifyDataSetChanged sees each rebuild.
     */
    private val sportTypes = mutableListOf<SportTypeBean>()


    override fun getLayoutId(): Int {
        return R.layout.fragment_start_sport
    }

    override fun initData() {
    }

    override fun initListener() {
        // Loads totals for the persisted type so refreshSportInfo has values to format.
        loadSportTotals(sportType)
    }

    override fun initView() {
        // Paired with unregisterEventBus in onDestroyView, so events are delivered only while the
        // view exists.
        registerEventBus(this)
        val white = R.color.white

        // Theme overrides apply only when the theme supplies a non-empty color string; otherwise
        // the layout's own colors remain.
        if (getNavImageColor() != "") {
            iv_add_sport.setColorFilter(if (getNavImageColor() == "" && TextUtils.isEmpty(getNavImageColor())) R.color.white else Color.parseColor(getNavImageColor()))
        }
        if (getNavBackColor() != "") {
            rv_sport_models.setBackgroundColor(ColorUtils.parseColor(getNavBackColor()))
            rl_gps.setBackgroundColor(ColorUtils.parseColor(getNavBackColor()))
            // The theme name picks the header background: "gray" draws a left-to-right gradient
            // from the first two background colors, "babyblue" tints with the nav color, and any
            // other name tints with the first background color.
            when (colorBean?.getThemeName()) {
                "gray" -> {
                    val shapeDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                            ColorUtils.parseColor(getBackgroundColorList()?.get(0)),
                            ColorUtils.parseColor(getBackgroundColorList()?.get(1))
                        )
                    )
                    iv_bgks.setImageDrawable(shapeDrawable)
                }
                "babyblue" -> {
                    iv_bgks.setColorFilter(
                        ColorUtils.parseColor(getNavBackColor())
                    )
                }
                else -> {
                    iv_bgks.setColorFilter(
                        ColorUtils.parseColor(getBackgroundColorList()?.get(0))
                    )
                }

            }
        }
        if (getGlobalTextColor() != "") {
            ttv_center_text.setTextColor(if (getGlobalTextColor() == "" && TextUtils.isEmpty(getGlobalTextColor())) R.color.white else Color.parseColor(getGlobalTextColor()))
            ttv_total.setTextColor(if (getGlobalTextColor() == "" && TextUtils.isEmpty(getGlobalTextColor())) R.color.white else Color.parseColor(getGlobalTextColor()))
            ttv_conn.setTextColor(if (getGlobalTextColor() == "" && TextUtils.isEmpty(getGlobalTextColor())) R.color.white else Color.parseColor(getGlobalTextColor()))
            tv_center_last_time.setTextColor(if (getGlobalTextColor() == "" && TextUtils.isEmpty(getGlobalTextColor())) white else Color.parseColor(getGlobalTextColor()))

        }


        // Uses RESULT_CODE so that onActivityResult can rebuild the sport list after the manager
        // screen returns.
        iv_add_sport.setOnClickListener {
            val intentMotion = Intent(activity, ManagerSportActivity::class.java)
            startActivityForResult(intentMotion, RESULT_CODE)
        }
        // Starting a sport first shows a location-permission dialog; PermissionDialogListener
        // receives the fine-location permission array and the dialog itself.
        cd_go.setOnClickListener {
            val permissions = arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION)
            val dialog = getDialog(
                context!!,
                OSportApplciation.getAppContext().resources.getString(R.string.use_location),
                OSportApplciation.getAppContext().resources.getString(R.string.location_tip)
            )
            applyDialogTheme(dialog)
            dialog.setOnClickBottomListener(PermissionDialogListener(this, permissions, dialog)).show()
        }

        ttv_total.setOnClickListener {
            startActivityDirect(SportHistoryActivity::class.java)
        }

        // The goal icon opens the settings screen with SETTINGS_TYPE 1, and the settings icon
        // below opens it with 0.
        iv_goal.setOnClickListener {
            val intentMotion = Intent(activity, MotionSettingsActivity::class.java)
            intentMotion.putExtra("SETTINGS_TYPE", 1)
            startActivity(intentMotion)
        }
        iv_settings.setOnClickListener {
            val intentMotion = Intent(activity, MotionSettingsActivity::class.java)
            intentMotion.putExtra("SETTINGS_TYPE", 0)
            startActivity(intentMotion)
        }
        ttv_conn.setOnClickListener {
            startActivityWithIntent(Intent(activity, ConnectActivity::class.java))
        }

        // indoor running (type 3) is not offered in the selection list
        val sportModels = PreferenceHelper.getString("SPORT_MODEL", "1:2:6:4").split(":")
            .filter { it.isNotEmpty() }.map { model -> model.toInt() }
        // "1:2:6:4" parses to [1, 2, 6, 4] and empty segments are dropped; a non-numeric segment
        // would throw on toInt. Each bean is marked selected when it matches sportType, so a
        // stored type missing from the list leaves nothing selected.
        sportModels.forEach {
            if (it != 3)
            sportTypes.add(SportTypeBean(it, it == sportType))
        }
        // Runs before the adapter exists; if totals are still zero, refreshSportInfo queries them
        // itself.
        refreshSportInfo()
        AppLogger.log("dateList  ${sportTypes.size}")

        sportAdapter = SelectSportAdapter(R.layout.item_layout_sport, sportTypes)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        // A click moves the selection to the tapped type, persists it, reloads totals and then
        // redraws the texts, in that order, so the refresh formats the new type's values.
        sportAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val sportTypeBean = adapter.data[position] as SportTypeBean
                sportType = sportTypeBean.getType()
                sportTypes.forEach {
                    it.select = it.getType() == sportType
                }
                PreferenceHelper.putInt("SPORT_CURR_MODEL", sportType)
                adapter.notifyDataSetChanged()
                loadSportTotals(sportType)
                refreshSportInfo()
            }
        })

        // The horizontal manager makes the sport chips scroll sideways.
        rv_sport_model.layoutManager = layoutManager
        rv_sport_model.adapter = sportAdapter
    }

    /**
     * The heart-rate views appear only when a device is connected, the "device_support_hr" flag is
     * set and at least one HeartRateBean exists for the current address. When connected but those
     * checks fail, the views keep their earlier visibility.
     */
    override fun onFragmentVisible() {
        val currentAddress = BLEUtil.currentBleAddress
        if (DeviceManager.getInstance().isConnected()) {
            val devices = HeartRateBean().query {
                equalTo("macAddress", currentAddress)
            }
            if (PreferenceHelper.getBoolean("device_support_hr", false) && devices.isNotEmpty()) {
                ttv_bpm.visibility = View.VISIBLE
                cardview.visibility = View.VISIBLE
            }
            ttv_conn.visibility = View.GONE
        } else {
            ttv_bpm.visibility = View.GONE
            cardview.visibility = View.GONE
            ttv_conn.visibility = View.VISIBLE
        }

        // Newest record first by date; the text is set whenever the flag is on and records exist,
        // even if no device is connected.
        val heartRates = HeartRateBean().querySorted("date", Sort.DESCENDING) {
            this.equalTo("macAddress", currentAddress)
        }
        if (PreferenceHelper.getBoolean("device_support_hr", false) && heartRates.isNotEmpty()) {
            ttv_bpm.text = "${heartRates.first().heartrate} ${getString(R.string.today_bpm_oneup)}"
        }
    }

    /**
     * Only a result code of 1 with non-null data rebuilds the list, and it rereads the preference
     * rather than the returned extra. The current sportType is kept and re-marked as selected if
     * it is still present.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLogger.log("requestCode $requestCode   resultCode $resultCode  data $data")
        if (requestCode == RESULT_CODE && 1 == resultCode && data != null) {
            data.getIntArrayExtra("result")
            val sportModels = PreferenceHelper.getString("SPORT_MODEL", "1:2:6:4").split(":")
                .filter { it.isNotEmpty() }.map { model -> model.toInt() }
            sportTypes.clear()
            sportModels.forEach {
                if (it != 3)
                sportTypes.add(SportTypeBean(it, it == sportType))
            }
            sportAdapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops event delivery so onGetEvent no longer touches views after they are destroyed.
        unregisterEventBus(this)
    }

    /**
     * Example for type 2 this month: distances 3.0 (deviceType 1), 5.0 (deviceType 2) and 2.5
     * (deviceType 1) give totalDistance 5.5. currentDistance comes from the all-time deviceType-1
     * query, and 0.0 when there is none.
     */
    fun loadSportTotals(tSportType: Int) {

            val allSports = SportBean().query { equalTo("model", tSportType); equalTo("year", DateFormatter.getYear(Date())); equalTo("month", DateFormatter.getMonth(Date())) }

            val currentSports = SportBean().query {
                equalTo("model", tSportType)
                equalTo("deviceType", 1)
            }
            if (currentSports.isNotEmpty()) {
                currentDistance = currentSports.last()!!.distance.toDouble()
            } else {
                currentDistance = 0.0
            }


            var totalMonthDistance = 0.0

            allSports.forEach {

                if (it.deviceType != 2) totalMonthDistance += it.distance
            }
            ArrayList<SportBean>().addAll(allSports)


            totalDistance = totalMonthDistance
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Runs on the main thread, so the handlers can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            //GPS Strength
            "UPDATE_TYPE_GPS_COUNT" -> {
                // Satellite count picks the icon: 31 gives strong, 25 gives medium, 15 gives weak,
                // and 10 or less gives none, because each bound is strict.
                val sign = event.data as Int
                AppLogger.log("接收卫星数量 $sign ")
                val context = OSportApplciation.getAppContext()
                val iconId = when {
                    sign > 30 -> R.mipmap.gps_strong
                    sign > 20 -> R.mipmap.gps_medium
                    sign > 10 -> R.mipmap.gps_weak
                    else -> R.mipmap.gps_no
                }
                val tSignIcon = ContextCompat.getDrawable(context, iconId)!!
                ttv_gps_count.setCompoundDrawablesWithIntrinsicBounds(null, null, tSignIcon, null)
            }
            "event_change_unit" -> {
                refreshSportInfo()
            }
        }
    }

    /**
     * Maps sportType to its label, falling back to walking for any value outside 1 to 6, then
     * writes the total and last-session texts in the chosen unit.
     */
    fun refreshSportInfo() {
        var type = ResourceHelper.getString(R.string.sport_type_walk)
        when (sportType) {
            1 -> {
                type = ResourceHelper.getString(R.string.sport_type_walk)
            }
            2 -> {
                type = ResourceHelper.getString(R.string.sport_type_run)
            }
            3 -> {
                type = ResourceHelper.getString(R.string.sport_type_runindoor)
            }
            4 -> {
                type = ResourceHelper.getString(R.string.sport_type_hiking)
            }
            5 -> {
                type = ResourceHelper.getString(R.string.sport_type_cross_run)
            }
            6 -> {
                type = ResourceHelper.getString(R.string.sport_type_cycing)
            }
        }

        // A CURR_UNIT of 0 means kilometres. A zero total triggers a fresh query for the current
        // type, and if the total is still zero the last-session value is reset too, so an empty
        // month shows 00.00 for both.
        if (PreferenceHelper.getInt("CURR_UNIT", 0) == 0) {
                if (totalDistance == 0.0) {
                    val currentSports = SportBean().query {
                        equalTo("model", sportType)
                        equalTo("deviceType", 1)
                    }
                    if (currentSports.isNotEmpty()) {
                        currentDistance = currentSports.last()!!.distance.toDouble()
                    }


                    var totalMonthDistance = 0.0
                    val allSports = SportBean().query { equalTo("model", sportType); equalTo("year", DateFormatter.getYear(Date())); equalTo("month", DateFormatter.getMonth(Date())) }
                    allSports.forEach {

                        if (it.deviceType != 2) totalMonthDistance += it.distance.toDouble()
                    }
                    totalDistance = totalMonthDistance
                }
                if (totalDistance == 0.0) {
                    currentDistance = 0.0
                }
                tv_center_last_time.text = buildString {
                    append(OSportApplciation.getAppContext().resources.getString(R.string.gpssport_lasttime))
                    append(" ")
                    append(OSportApplciation.getAppContext().resources.getString(R.string.kmdistanceunit))
                }

                ttv_total.text = buildString {
                    append(OSportApplciation.getAppContext().resources
                            .getString(R.string.gpssport_thismonth))
                    append(" ")
                    append(type)
                    append(" ")

                    // The pattern forces at least two integer digits and two decimals, with '.' as
                    // the separator in any locale: 5.5 becomes "05.50", and 123.456 becomes
                    // "123.46".
                    val tFormat = DecimalFormat("00.00", DecimalFormatSymbols().apply {
                        this.decimalSeparator = '.'
                    })

                    val formatDistance = tFormat.format(totalDistance.toFloat())
                    append(formatDistance)

                    append(" ")
                    append(OSportApplciation.getAppContext().resources.getString(R.string.kmdistanceunit))
                }

                val tFormat = DecimalFormat("00.00", DecimalFormatSymbols().apply {
                    this.decimalSeparator = '.'
                })
                val formatDistance = tFormat.format(currentDistance.toFloat())
                ttv_center_text.text = formatDistance
        } else {
                // kilometres to miles
                val unit = (totalDistance * 0.6213712f).toFloat()
                // The miles branch formats the stored fields as they are and does not re-query
                // when the total is zero; 10 km becomes 6.213712 and prints as "06.21".
                tv_center_last_time.text = buildString {
                    append(ResourceHelper.getString(R.string.gpssport_lasttime))
                    append(" ")
                    append(ResourceHelper.getString(R.string.imdistanceunit))
                }

                ttv_total.text = buildString {
                    append(ResourceHelper.getString(R.string.gpssport_thismonth))
                    append(" ")
                    append(type)
                    append(" ")

                    val tFormat = DecimalFormat("00.00", DecimalFormatSymbols().apply {
                        this.decimalSeparator = '.'
                    })
                    val formatDistance = tFormat.format(unit)
                    append(formatDistance)
                    append(" ")
                    append(ResourceHelper.getString(R.string.imdistanceunit))
                }

                // The last-session distance uses the same kilometre-to-mile factor, so 3.0 becomes
                // about 1.864 and prints as "01.86".
                val unitFloat = (currentDistance * 0.6213712f).toFloat()
                val tFormat = DecimalFormat("00.00", DecimalFormatSymbols().apply {
                    this.decimalSeparator = '.'
                })
                val formatDistance = tFormat.format(unitFloat)
                ttv_center_text.text = formatDistance
        }

    }

    companion object {
        /**
         * The request code used by startActivityForResult and checked again in onActivityResult.
         */
        private val RESULT_CODE = 1
    }
}
