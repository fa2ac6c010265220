package app.drive.ui

import com.dradanor.orunningplus.bean.GoogleDirveSynBean
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.save
import java.util.Date

/**
 * The Drive settings kept in the one GoogleDirveSynBean record beside the last sync (GoogleDriveHelper.syncRecord):
 * the account (google_id), automatic sync (sync_enable) and how often (sync_day_type: 0 every 3, 1 every 7,
 * 2 every 30 days).
 */
class GoogleDriveModelImpl(private val presenter: BasePresenter) : GoogleDriveModel {
    private val helper = GoogleDriveHelper.getInstance()

    override fun lastSyncDate(): Date? = helper.syncRecord().date

    override fun accountEmail(): String = helper.syncRecord().google_id ?: ""

    override fun isAutoSync(): Boolean = helper.syncRecord().isSync_enable

    override fun syncDayOption(): Int = helper.syncRecord().sync_day_type

    override fun syncBean(): GoogleDirveSynBean = helper.syncRecord()

    override fun saveAccountEmail(email: String) = change { google_id = email }

    override fun setAutoSync(enabled: Boolean) = change { isSync_enable = enabled }

    override fun setSyncDayOption(option: Int) = change { sync_day_type = option }

    /** Signed out: the settings and the last sync are forgotten. */
    override fun clearSyncData() = GoogleDirveSynBean().deleteAll()

    private fun change(edit: GoogleDirveSynBean.() -> Unit) = helper.syncRecord().apply(edit).save()
}
