package app.drive.ui

import com.dradanor.orunningplus.bean.GoogleDirveSynBean
import java.util.Date

/** The Drive settings and the last sync, as the Drive screen's presenter reads and changes them. */
interface GoogleDriveModel {
    fun lastSyncDate(): Date?
    fun accountEmail(): String
    fun isAutoSync(): Boolean
    fun syncDayOption(): Int
    fun saveAccountEmail(email: String)
    fun syncBean(): GoogleDirveSynBean
    fun setAutoSync(enabled: Boolean)
    fun setSyncDayOption(option: Int)
    fun clearSyncData()
}
