/*
 * Runs GoogleDriveHelper against a sign-in account stored through Storage. sync backs up and
 * restores the Realm tables, deleteSynFile removes the backup, and formJsonToData restores from
 * backup text. Each state the helper reports to syncStateListener is appended to states, and the
 * tests check that sequence along with the records.
 */
package app.drive.ui

import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.bean.StepBean
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.Storage
import com.google.android.gms.common.api.Scope
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.save
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class GoogleDriveBackupTest {
    /**
     * The helper comes from getInstance, but each test instance sets the listener again in init,
     * so states collects only the current test's reports.
     */
    private val helper = GoogleDriveHelper.getInstance()
    private val states = mutableListOf<Int>()

    init {
        helper.syncStateListener = { states += it }
    }

    private fun signIn(vararg scopes: String) =
        Storage.save(RuntimeEnvironment.getApplication(), GoogleSignInAccount("runner@example.com", scopes.map { Scope(it) }.toSet()))

    @Test
    fun theDatabaseIsBackedUpRestoredOnceAndTheBackupDeleted() {
        signIn(DriveServiceHelper.SCOPE_DRIVE_FILE)
        StepBean().apply { macAddress = "AA:BB"; step = 1200; date = Date(86_400_000) }.save()
        SportBean().apply { id = 7; model = 2; distance = 3.5f; date = Date(90_000_000) }.save()
        runBlocking { helper.sync() }

        StepBean().deleteAll()
        SportBean().deleteAll()
        // After the tables are cleared, two further syncs bring each record back once, and the
        // step date comes back exact to the millisecond.
        runBlocking { helper.sync() }
        runBlocking { helper.sync() }
        assertEquals(listOf(1200), StepBean().queryAll().map { it.step })
        assertEquals(listOf(3.5f), SportBean().queryAll().map { it.distance })
        assertEquals(Date(86_400_000), StepBean().queryAll().single().date)

        runBlocking { deleteSynFile(helper, CoroutineScope(Job())) }
        assertNull(runBlocking { helper.findSynFileId(helper.driveService!!) })
        // A second delete, with no backup left, reports 3 where the first reported 4; each of the
        // three syncs reported 1.
        runBlocking { deleteSynFile(helper, CoroutineScope(Job())) }
        assertEquals(listOf(1, 1, 1, 4, 3), states)
    }

    @Test
    fun withoutAnAccountGrantingDriveNothingIsSyncedOrDeleted() {
        // With no stored account, sync reports 5; with an account granting only email,
        // deleteSynFile also reports 5.
        runBlocking { helper.sync() }
        signIn("email")
        runBlocking { deleteSynFile(helper, CoroutineScope(Job())) }
        assertEquals(listOf(5, 5), states)
    }

    @Test
    fun aBackupMissingTablesOrNotJsonRestoresWhatItHolds() {
        // Only the first text holds a data object with a step table. The text that is not JSON and
        // the one without data add nothing, and none of the three throws.
        formJsonToData(helper, """{"data":{"step":[{"macAddress":"CC","step":5}]}}""")
        formJsonToData(helper, "not json")
        formJsonToData(helper, """{"backup":{}}""")
        assertEquals(listOf(5), StepBean().queryAll().map { it.step })
    }
}
