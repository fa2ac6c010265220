/*
 * Shows the list of reminders and lets the user add, edit, delete and switch them on or off. Each
 * change is written both to local storage, through the krealm save and delete extensions, and to
 * the device, through DeviceManager's remindRepository. The presenter is created lazily and its
 * loadReminds result comes back through showReminds, which replaces the list and switches between
 * the list and the empty-state view. The event bus is registered in initView and unregistered in
 * onDetach, and an alarm update event makes the list reload.
 */
package com.dradanor.orunningplus.function.main.remind

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.RemindBean
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.save
import app.ble.query.DeviceManager
import app.ble.query.DeviceManager2
import app.core.lib.ui.main.contract.remind.RemindPresenter
import app.core.lib.ui.main.contract.remind.RemindView
import app.event.EventMessage
import app.util.AppLogger
import app.main.core.util.ThemeColorHelper
import app.core.lib.ui.main.presenter.remind.RemindPresenterImpl
import kotlinx.android.synthetic.main.fragment_remind.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RemindFragment : BaseFragment(), RemindView {

    /**
     * Created lazily by whichever of initData, initListener, onGetEvent or onFragmentVisible runs
     * first; each of them checks for null first, so only one instance gets attached.
     */
    private var presenter: RemindPresenter? = null

    lateinit var remindAdapter: RemindAdapter
    /**
     * Flipped by tv_edit. While it is true, tapping an item opens the edit screen, and the adapter
     * gets the same flag so that rows are drawn in edit mode.
     */
    private var editMode = false
    /**
     * The delete and switch listeners read this field when they run, so they act on whichever list
     * showReminds stored last.
     */
    private var reminds: MutableList<RemindBean> = mutableListOf()

    override fun initView() {
        // Paired with unregisterEventBus in onDetach.
        registerEventBus(this)

        if (navImageColor != "") {
        }

        if (navBackColor != "") {
            rl_reminders.setBackgroundColor(
                if (navBackColor == "" && TextUtils.isEmpty(navBackColor)) {
                    R.color.white
                } else {
                    Color.parseColor(navBackColor)
                }
            )
        }
        if(globalTextColor != "") {
            toolbar_title.setTextColor(
                ThemeColorHelper.getColor(globalTextColor)
            )
            tv_reminders_str1.setTextColor(ThemeColorHelper.getColor(globalTextColor))
            tv_reminders_str2.setTextColor(ThemeColorHelper.getColor(globalTextColor))
            tv_reminders_str3.setTextColor(ThemeColorHelper.getColor(globalTextColor))
            tv_edit.setTextColor(ThemeColorHelper.getColor(globalTextColor))
            // The gray theme gets a left-to-right gradient from the first two backgroundColorList
            // entries. Other themes use only the first entry, as a flat colour for both the scroll
            // view and the empty-state view.
            if (colorBean?.themeName == "gray") {
                val gd = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ThemeColorHelper.getColor(backgroundColorList?.get(0)),
                        ThemeColorHelper.getColor(backgroundColorList?.get(1))
                    )
                )
                sv_bgk.background = gd
            } else {
                sv_bgk.setBackgroundColor(ThemeColorHelper.getColor(backgroundColorList?.get(0)))
                remind_null.setBackgroundColor(ThemeColorHelper.getColor(backgroundColorList?.get(0)))
            }
        }

        cd_add_remind.text = "+ " + getString(R.string.reminders_add)
        // One button serves as both Edit and Save. Each tap flips editMode and relabels the
        // button, and the full notify redraws every row in the new mode.
        tv_edit.setOnClickListener {
            if (!editMode) {
                editMode = true
                tv_edit.text = getString(R.string.reminders_save)
            } else {
                editMode = false
                tv_edit.text = getString(R.string.reminders_edit)
            }
            remindAdapter.isEditMode = editMode
            remindAdapter.notifyDataSetChanged()
        }
        // Built after the click listener is set, but that listener only runs on a tap, so
        // remindAdapter is initialized by then.
        remindAdapter = RemindAdapter(R.layout.item_reminder, reminds)
        remindAdapter.openLoadAnimation(1)
        rv_remind.layoutManager = LinearLayoutManager(mActivity)
        remindAdapter.deleteListener = object : RemindAdapter.DeleteListener {
            override fun onDelete(remindBean: RemindBean) {
                // Removed from the in-memory list first, so the row disappears at once, before
                // storage and the device are updated.
                reminds.remove(remindBean)
                this@RemindFragment.remindAdapter.notifyDataSetChanged()

                val deviceManager = DeviceManager.instance
                // Remove the stored copy, then the one on the device
                RemindBean().delete { RemindQuery(remindBean)(this) }
                deviceManager.remindRepository?.deleteRemind(remindBean)
                // When the last reminder is deleted, the edit button is hidden and the empty view
                // is shown, as showReminds does for an empty list.
                if (reminds.size <= 0) {
                    tv_edit.visibility = View.GONE
                    remind_null.visibility = View.VISIBLE
                }
            }
        }
        remindAdapter.switchListener = object : RemindAdapter.SwitchListener {
            override fun onSwitch(isOpen: Boolean, remindBean: RemindBean) {
                // indexOf matches by RemindBean equality. A result of -1, meaning the bean is not
                // in the list, leaves the switch change unsaved and unsent.
                val index = reminds.indexOf(remindBean)
                if (index != -1) {
                    val remindBeanTemp = reminds[index]
                    remindBeanTemp.open = isOpen

                    AppLogger.log("remindAdapter -- OnOpenRemind  ")

                    // The stored record is deleted and the updated bean saved again. Then only
                    // this one reminder is sent to the device.
                    RemindBean().delete { RemindQuery(remindBeanTemp)(this) }
                    remindBeanTemp.save()

                    DeviceManager.instance.remindRepository?.saveReminds(listOf(remindBeanTemp))
                }
            }
        }
        rv_remind.adapter = remindAdapter
        remindAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View?,
                i: Int
            ) {
                // Taps do nothing outside edit mode. In edit mode the tapped bean goes into the
                // "remind" extra, so AddRemindActivity opens with it.
                if (editMode) {
                    val intent = Intent(activity, AddRemindActivity::class.java)
                    intent.putExtra("remind", adapter.data[i] as RemindBean)
                    startActivity(intent)
                }
            }
        })
        cd_add_remind.setOnClickListener {
            val connectedDevice = DeviceManager2.instance.connectedDevice
            val deviceType = connectedDevice.deviceType
            // These device types hold at most three reminders
            val noDisplay3 = deviceType == "DEVICE_ZH" || deviceType == "DEVICE_CRP" || deviceType == "DEVICE_UET"
            // The limit passed is 3 for the listed types and 5 for all others. For example, a
            // DEVICE_CRP with 3 reminders gets the limit hint instead of the add screen.
            checkRemindNumber(
                remindAdapter.getData().size,
                if (noDisplay3) 3 else 5
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs on the main thread and ignores every other event type. An alarm update reloads the
     * reminders, creating the presenter first if needed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(msg: EventMessage) {
        val type = msg.type
        if (type == "UPDATE_TYPE_ALARM") {
            if (presenter == null) presenter = RemindPresenterImpl().apply { attachView(this@RemindFragment) }
            presenter!!.loadReminds()
        }
    }

    /**
     * Receives the presenter's result. An empty list shows the empty view and hides the list and
     * the edit button. The isInitialized check covers a call that arrives before initView has
     * built the adapter.
     */
    override fun showReminds(rs: List<RemindBean>) {
        reminds = rs.toMutableList()
        if (rs.isEmpty()) {
            remind_null.visibility = View.VISIBLE
            rv_remind.visibility = View.GONE
            tv_edit.visibility = View.GONE
        } else {
            remind_null.visibility = View.GONE
            rv_remind.visibility = View.VISIBLE
            tv_edit.visibility = View.VISIBLE
        }
        if (::remindAdapter.isInitialized) {
            remindAdapter.setNewData(reminds)
        }
    }

    /**
     * Opens the add screen only when the count is below the maximum and the device is connected;
     * otherwise it shows a toast. For example, a count of 2 with a maximum of 5 while disconnected
     * gives the not-connected hint. A count of 5 with a maximum of 5 gives reminders_hint1 with
     * each "6" replaced by "5".
     */
    private fun checkRemindNumber(remindCount: Int, remindMax: Int) {
        AppLogger.log("size $remindCount   number  $remindMax")
        var hint = ""
        when {
            remindCount < remindMax -> {
                if (DeviceManager.instance.isConnected()) {
                    startActivity(Intent(activity, AddRemindActivity::class.java))
                    return
                } else {
                    hint = getString(R.string.device_state_not_conn)
                }
            }
            else -> {
                hint = getString(R.string.reminders_hint1)
                hint = hint.replace("6", remindMax.toString())
            }
        }
        showToast(hint)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_remind
    }

    override fun initData() {
        if (presenter == null) presenter = RemindPresenterImpl().apply { attachView(this@RemindFragment) }

    }

    override fun initListener() {
        if (presenter == null) presenter = RemindPresenterImpl().apply { attachView(this@RemindFragment) }
    }

    /**
     * Reloads on each visibility only while the device is connected; otherwise it only logs
     * whether the presenter exists and the connection state. initListener creates the presenter if
     * it is still missing.
     */
    override fun onFragmentVisible() {
        AppLogger.log("viewResume  ")
        if (presenter == null) initListener()
        if (presenter != null && DeviceManager.instance.isConnected()) {
            presenter!!.loadReminds()
        } else {
            AppLogger.log("设备未连接或未初始化  " +
                    (presenter != null) + "   BleDeviceManager.instance.isConnected()  " + DeviceManager.instance.isConnected())
        }
    }

    /**
     * Undoes the registration made in initView and calls detachView. The presenter field stays
     * set, so the null checks elsewhere reuse this instance.
     */
    override fun onDetach() {
        super.onDetach()
        unregisterEventBus(this)
        presenter?.detachView()
    }


}
