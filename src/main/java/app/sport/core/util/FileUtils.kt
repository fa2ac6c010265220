package app.sport.core.util

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException

/** Files picked with the system picker. */
object FileUtils {
    /**
     * A path of the picked file that can be read as a file: the file itself for a file address, else a copy in the
     * app's cache under the picked file's name (null when it cannot be read).
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        val name = uri.lastPathSegment?.substringAfterLast('/') ?: return null
        val copy = File(context.cacheDir, name)
        val input = (try {
            context.contentResolver.openInputStream(uri)
        } catch (e: FileNotFoundException) {
            null
        } catch (e: SecurityException) {
            null
        }) ?: return null
        input.use { source -> copy.outputStream().use { source.copyTo(it) } }
        return copy.path
    }
}
