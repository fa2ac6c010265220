package app.drive.ui

import app.util.AppLogger
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.bean.BPBean
import com.dradanor.orunningplus.bean.GoogleDirveSynBean
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.bean.TempBean
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.Scope
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializer
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import io.realm.RealmObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.Date

/**
 * The Drive backup of the database: one JSON file on the signed-in account's Drive,
 * {"data":{"step":[...], "sleep":[...], "heartRate":[...], "bodyTemperature":[...], "bloodPressure":[...],
 * "bloodOxygen":[...], "activity":[...]}}, one array of records per table. A sync restores the records of the
 * backup that the database lacks, then writes the whole database back to the file. syncStateListener is told how
 * a sync or a delete ended: 1 synced, 2 or 3 failed, 4 backup deleted, 5 no Drive (nobody signed in with Drive).
 */
class GoogleDriveHelper private constructor() {

    var syncStateListener: (Int) -> Unit = {}

    /** The Drive of the account signed in with the drive.file scope, or null when there is none. */
    val driveService: DriveServiceHelper?
        get() {
            val context = OSportApplciation.getContext()
            val account = GoogleSignIn.getLastSignedInAccount(context) ?: return null
            if (!account.t().contains(Scope(DriveServiceHelper.SCOPE_DRIVE_FILE))) return null
            return DriveServiceHelper.create(context, account.d)
        }

    private val gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, JsonSerializer<Date> { date, _, _ -> JsonPrimitive(date.time) })
        .registerTypeAdapter(Date::class.java, JsonDeserializer { json, _, _ -> Date(json.asLong) })
        .create()

    /** The id of the backup file on that Drive, or null when there is none. */
    suspend fun findSynFileId(service: DriveServiceHelper): String? =
        withContext(Dispatchers.IO) { service.queryFiles().firstOrNull { it.name == SYNC_FILE_NAME }?.id }

    /** Restores the backup into the database, then backs the database up (states 1, 2 or 5). */
    suspend fun sync() {
        val service = driveService ?: return syncStateListener(5)
        try {
            val fileId = findSynFileId(service)
            if (fileId != null) formJsonToData(this, withContext(Dispatchers.IO) { service.readFile(fileId) })
            val backup = backupJson()
            withContext(Dispatchers.IO) {
                if (fileId == null) service.createFile(SYNC_FILE_NAME, backup) else service.saveFile(fileId, backup)
            }
            syncRecord().apply { date = Date() }.save()
            syncStateListener(1)
        } catch (e: IOException) {
            AppLogger.warn("sync: $e")
            syncStateListener(2)
        }
    }

    /** The Drive settings and the last sync: the one GoogleDirveSynBean record (a new one when none is stored). */
    fun syncRecord(): GoogleDirveSynBean = GoogleDirveSynBean().queryFirst() ?: GoogleDirveSynBean().apply { id = 1 }

    fun saveStep(array: JsonArray?) = restore(array, StepBean())

    fun saveSleep(array: JsonArray?) = restore(array, SleepBean())

    fun saveHeartRate(array: JsonArray?) = restore(array, HeartRateBean())

    fun saveBodyTemperature(array: JsonArray?) = restore(array, TempBean())

    fun saveBloodPressure(array: JsonArray?) = restore(array, BPBean())

    fun saveBloodOxygen(array: JsonArray?) = restore(array, BOBean())

    fun saveActivity(array: JsonArray?) = restore(array, SportBean())

    private fun backupJson(): String {
        val data = JsonObject()
        tables().forEach { (name, bean) -> data.add(name, gson.toJsonTree(bean.queryAll())) }
        return JsonObject().apply { add("data", data) }.toString()
    }

    /** Saves the records of the array that are not stored yet (a record equal in every field is). */
    private fun <T : RealmObject> restore(array: JsonArray?, bean: T) {
        if (array == null) return
        val stored = bean.queryAll().map { gson.toJson(it) }.toMutableSet()
        array.map { gson.fromJson(it, bean.javaClass) }.filter { stored.add(gson.toJson(it)) }.forEach { it.save() }
    }

    private fun tables(): List<Pair<String, RealmObject>> = listOf(
        "step" to StepBean(), "sleep" to SleepBean(), "heartRate" to HeartRateBean(), "bodyTemperature" to TempBean(),
        "bloodPressure" to BPBean(), "bloodOxygen" to BOBean(), "activity" to SportBean()
    )

    companion object {
        const val SYNC_FILE_NAME = "backup.json"
        private val instance = GoogleDriveHelper()

        @JvmStatic
        fun getInstance(): GoogleDriveHelper = instance
    }
}
