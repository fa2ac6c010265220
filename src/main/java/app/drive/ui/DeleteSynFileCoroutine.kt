/*
 * Deletes the sync file from Drive and reports the result through the helper's syncStateListener.
 * It sends 5 when there is no drive service, 4 after a successful deletion, and 3 on any
 * exception; the exception case also cancels the given scope.
 */
package app.drive.ui

import app.util.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * 删除同步文件
 * */
suspend fun deleteSynFile(helper: GoogleDriveHelper, job: CoroutineScope) {
    var driveService: DriveServiceHelper? = helper.driveService
    if (driveService == null) {
        AppLogger.warn("driveHelper 为空")
        helper.syncStateListener(5)
        return
    }
    try {
        // A missing file ID is turned into an exception, so it ends up in the catch block and
        // reports code 3.
        val fileId = helper.findSynFileId(driveService) ?: throw NullPointerException()
        withContext(Dispatchers.IO) { driveService.deleteFile(fileId) }
        helper.syncStateListener(4)
    } catch (e: Exception) {
        helper.syncStateListener(3)
        job.cancel()
    }
}
