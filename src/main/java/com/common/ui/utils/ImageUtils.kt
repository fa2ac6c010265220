package com.common.ui.utils

import android.content.Context
import com.dradanor.orunningplus.view.CommonDialog

object ImageUtils {

    /** A two-button confirm dialog with the given title and message. */
    @JvmStatic
    fun getCommonDialog(context: Context, title: String, message: String): CommonDialog =
        CommonDialog(context).setTitle(title).setMessage(message)
}
