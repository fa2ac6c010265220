package com.dradanor.orunningplus.view.them

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** The title in a screen's toolbar, which the screens paint in the theme's text colour. */
open class ToolbarTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : TextView(context, attrs, defStyleAttr)
