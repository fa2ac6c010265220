package com.dradanor.orunningplus.bean

import android.graphics.Bitmap

/** A phone notification to show on the watch: its kind (type), icon, title and text. */
data class NotificationDate(
    val type: String,
    val icon: Bitmap? = null,
    val title: String?,
    val content: String
)
