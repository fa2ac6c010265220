package lib.app.core.constants

import android.content.Intent
import android.net.Uri
import com.dradanor.orunningplus.OSportApplciation

/** Names of the notifications the phone passes on to the watch. */
object NotificationConstants {
    /** The message that asks for a phone notification (a NotificationDate) to be shown on the watch. */
    const val CALLS = "CALLS"

    /**
     * The key of text messages: the phone's SMS app, as the notification screen keys its SMS switch
     * (the SENDTO action where no SMS app is found).
     */
    @JvmStatic
    val SMS: String
        get() = OSportApplciation.getContext().packageManager
            .resolveActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:10086")), 0)
            ?.activityInfo?.packageName ?: Intent.ACTION_SENDTO
}
