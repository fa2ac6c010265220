/*
 * Fetches an XML status document over HTTP off the main thread, takes the trimmed text of the
 * first status element, and hands a value of "0" to Utils.handleFbrcStatus, which posts a toast
 * and finishes the open screens on the main looper. A failed request, a reply outside the 2xx
 * range, a malformed document or one without a status element all leave the status null, which is
 * only logged.
 */
package com.dradanor.orunningplus.utils

import android.util.Xml
import app.util.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

/**
 * Reads the app's status file (<appstatus><status>1</status></appstatus>) at the URL; a status of 0 means
 * the app has been switched off (Utils.handleFbrcStatus). An unreachable or unreadable file changes nothing.
 */
suspend fun loadAppStatus(url: String) {
    val status = withContext(Dispatchers.IO) {
        try {
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (response.isSuccessful) readStatus(response.body()!!.string()) else null
            }
        } catch (e: IOException) {
            AppLogger.e("app status $url: $e")
            null
        } catch (e: IllegalArgumentException) {
            AppLogger.e("app status $url: $e")
            null
        } catch (e: XmlPullParserException) {
            AppLogger.e("app status $url: $e")
            null
        }
    }
    AppLogger.d("app status $status")
    // The text is trimmed first, so " 0 " also matches. "00" or an empty element does not.
    if (status == "0") {
        Utils.handleFbrcStatus()
    }
}

private fun readStatus(xml: String): String? {
    val parser = Xml.newPullParser()
    parser.setInput(xml.reader())
    while (parser.next() != XmlPullParser.END_DOCUMENT) {
        if (parser.eventType == XmlPullParser.START_TAG && parser.name == "status") {
            return parser.nextText().trim()
        }
    }
    return null
}
