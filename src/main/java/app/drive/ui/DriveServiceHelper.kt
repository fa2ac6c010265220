package app.drive.ui

import android.content.Context
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.ByteArrayContent
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File

/**
 * The app's calls on the Drive of one signed-in account: list its files, create, read, overwrite and delete one.
 * Each call blocks on the Drive, so callers run it off the main thread.
 */
class DriveServiceHelper(private val drive: Drive) {

    fun queryFiles(): List<File> = drive.files().list().execute().files

    /** A new file holding the text; its id. */
    fun createFile(name: String, content: String): String =
        drive.files().create(File().setName(name).setMimeType(MIME_TYPE), ByteArrayContent.fromString(MIME_TYPE, content))
            .execute().id

    fun readFile(fileId: String): String =
        drive.files().get(fileId).executeMediaAsInputStream().use { it.reader().readText() }

    fun saveFile(fileId: String, content: String) {
        drive.files().update(fileId, null, ByteArrayContent.fromString(MIME_TYPE, content)).execute()
    }

    fun deleteFile(fileId: String) {
        drive.files().delete(fileId).execute()
    }

    companion object {
        const val SCOPE_DRIVE_FILE = "https://www.googleapis.com/auth/drive.file"
        private const val MIME_TYPE = "application/json"

        /** The Drive of the account with this email, as the app may use it (files it made itself). */
        fun create(context: Context, email: String): DriveServiceHelper {
            val credential = GoogleAccountCredential.usingOAuth2(context, listOf(SCOPE_DRIVE_FILE))
            credential.selectedAccountName = email
            return DriveServiceHelper(Drive.Builder(credential).setApplicationName(context.packageName).build())
        }
    }
}
