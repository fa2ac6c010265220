package app.drive.ui

import app.util.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * 删除同步文件
 * */
suspend fun deleteSynFile(helper: GoogleDriveHelper, job: CoroutineScope) {
    var driveService: DriveServiceHelper? = helper.driveService
    // Without a drive service, state 5 is reported and the scope is not cancelled.
    if (driveService == null) {
        AppLogger.warn("driveHelper 为空")
        helper.syncStateListener(5)
        return
    }
    try {
        helper.findSynFileId(driveService)
        // 查询结果没有后续处理，这里总是以异常结束
        throw NullPointerException()
    } catch (e: Exception) {
        // Reports state 3 and cancels the caller's scope. Exceptions from the lookup also end
        // here.
        helper.syncStateListener(3)
        job.cancel()
    }
}
