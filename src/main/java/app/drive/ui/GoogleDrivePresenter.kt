/*
 * Connects the Google Drive settings screen to its model and the shared GoogleDriveHelper. Stored
 * sign-in, sync and day-option values are formatted into text for the view. Sync results reach the
 * presenter from the helper's callback as codes; loadData installs this listener and detachView
 * replaces it. Each result is posted to a main-thread handler, so the view is always updated on
 * the UI thread. That handler refreshes the last-sync text and shows a toast.
 */
package app.drive.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.function.googleDrive.GoogleDirveActivity
import com.stflatam.stfkronos.R
import app.util.AppLogger
import app.core.main.util.DateFormatter

class GoogleDrivePresenter(private val mView: GoogleDriveView) : BasePresenter {
    /**
     * The view is cast to GoogleDirveActivity, so passing any other GoogleDriveView implementation
     * throws ClassCastException at construction.
     */
    init {
        (mView as GoogleDirveActivity).setPresenter(this)
    }

    private val model: GoogleDriveModel = GoogleDriveModelImpl(this)
    var driveHelper: GoogleDriveHelper = GoogleDriveHelper.getInstance()
    // 日期选项
    private val dayOptions: List<String> = listOf(
        OSportApplciation.getContext().resources.getString(R.string.drice_every_3_days),
        OSportApplciation.getContext().resources.getString(R.string.drice_every_7_days),
        OSportApplciation.getContext().resources.getString(R.string.drice_every_30_days)
    )
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // The last-sync text is read again here, so a sync that just finished shows its
                // new date. With no stored date the text is set to empty.
                0 -> {
                    val msgText: String =  msg.obj as String
                    var lastTimeText: String = ""
                    model.lastSyncDate()?.run {
                        lastTimeText = OSportApplciation.getContext().resources.getString(R.string.last_synced) + " " +  DateFormatter.DateUtil.formatDate(this, "MM/dd/yyyy 'at' HH:mm")
                    }
                    mView.setLastTimeText(lastTimeText)
                    mView.showToast(msgText)
                }
            }
            super.handleMessage(msg)
        }
    }

    // 已登录 账号
    override fun updateSignInState(googleSignInAccount: GoogleSignInAccount) {
        val signAccountEmail = googleSignInAccount.d
        val saveAccountEmail = model.accountEmail()
        val lastSyncDate = model.lastSyncDate()
        val isAutoSync = model.isAutoSync()
        val syncDayOption = model.syncDayOption()
        var syncDayText = ""
        var lastSyncText = ""

        lastSyncDate?.run {
            lastSyncText = OSportApplciation.getContext().resources.getString(R.string.last_synced) + " " +  DateFormatter.DateUtil.formatDate(this, "MM/dd/yyyy 'at' HH:mm")
        }

        // An out-of-range option leaves the text empty here, while loadData and setSyncDayOption
        // fall back to the first option instead.
        if (syncDayOption in 0..2) {
            syncDayText = dayOptions[syncDayOption]
        }

        // 显示账号信息
        mView.setAccountEmail(saveAccountEmail)
        // 显示上次同步信息
        mView.setLastTimeText(lastSyncText)
        mView.setEverySyncChecked(isAutoSync)
        // 显示自动同步条件信息
        mView.setEveryDayText(syncDayText)
        // A non-null value from the signed-in account overwrites the saved email, both in the
        // model and on screen.
        signAccountEmail?.let {
            model.saveAccountEmail(it)
            mView.setAccountEmail(it)
        }

        mView.showLoggedInState()
    }

    override fun loadData() {
        // Codes 1 to 4 map to a toast text. Codes 2 and 3 share the failure message, and code 3
        // comes from deleteSynFile. Any other code, such as 5, leaves msgString empty but still
        // posts the message.
        driveHelper.syncStateListener = {
            var msgString: String = ""
            when (it) {
                1 -> {
                    AppLogger.info("setSyncStateListener: 数据同步完成")
                    msgString = OSportApplciation.getContext().resources.getString(R.string.drive_syning_success)
                }
                2 -> {
                    AppLogger.info("setSyncStateListener: 数据同步失败")
                    msgString = OSportApplciation.getContext().resources.getString(R.string.drive_syning_error)
                }
                3 -> {
                    AppLogger.info("setSyncStateListener: 数据同步失败")
                    msgString = OSportApplciation.getContext().resources.getString(R.string.drive_syning_error)
                }
                4 -> {
                    AppLogger.info("setSyncStateListener: 删除完成")
                    msgString = OSportApplciation.getContext().resources.getString(R.string.drive_delete_success)
                }
                else -> {
                }
            }
            handler.sendMessage(Message().apply {
                what = 0
                obj = msgString
            })

        }

        val googleDriveSynBean = model.syncBean()
        AppLogger.info("onLoadData: googleDriveSynBean = ${googleDriveSynBean.toString()}")
        var isCheckedSync = googleDriveSynBean.isSync_enable
        var syncDayType = googleDriveSynBean.sync_day_type
        var syncDay: String
        mView.setEverySyncChecked(isCheckedSync)
        // An index outside the three options throws and falls back to the first one. For example,
        // sync_day_type 5 shows the 3-day text.
        try {
            syncDay = dayOptions[syncDayType]
        } catch (e: ArrayIndexOutOfBoundsException) {
            syncDay = dayOptions[0]
        }

        mView.setEveryDayText(syncDay)
    }

    // 自动同步
    override fun setAutoSync(isChecked: Boolean) {
        model.setAutoSync(isChecked)
    }

    // 每多少天
    override fun setSyncDayOption(option: Int) {
        var s: String
        try {
            // The option is saved before it is checked, so an out-of-range value is still stored
            // while the view shows the first option's text.
            model.setSyncDayOption(option)
            s = dayOptions[option]
        } catch (e: ArrayIndexOutOfBoundsException) {
           s =  dayOptions[0]
        }
        mView.setEveryDayText(s)
    }

    // 取消登录
    override fun deleteSync() {
        model.clearSyncData()
        mView.showLoggedOutState()
    }

    override fun detachView() {
        // The listener is replaced with a no-op, so sync results that arrive after detach no
        // longer post to the handler or touch the view.
        driveHelper.syncStateListener = {}
    }

}
