package com.dradanor.orunningplus.view.navigationtabstrip

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.stflatam.stfkronos.R

/** A row of tab titles in the screens' text colour; a tap selects one and tells the listener, the selected title shows fully opaque. */
class NavigationTabStrip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnTabStripSelectedIndexListener {
        fun onStartTabSelected(title: String?, index: Int)
        fun onEndTabSelected(title: String?, index: Int)
    }

    private var listener: OnTabStripSelectedIndexListener? = null

    var tabIndex = -1
        private set

    init {
        orientation = HORIZONTAL
    }

    fun setTitles(vararg titles: Int) {
        removeAllViews()
        tabIndex = -1
        titles.forEachIndexed { index, title ->
            addView(TextView(context).apply {
                setText(title)
                gravity = Gravity.CENTER
                setTextColor(context.getColor(R.color.screen_text))
                setOnClickListener { setTabIndex(index, false) }
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
    }

    /** Selects the tab; tells the listener unless it is the one selected already and force is false. */
    fun setTabIndex(index: Int, force: Boolean) {
        if (index !in 0 until childCount || (index == tabIndex && !force)) return
        tabIndex = index
        val title = (getChildAt(index) as TextView).text.toString()
        for (i in 0 until childCount) getChildAt(i).alpha = if (i == index) 1f else 0.5f
        listener?.onStartTabSelected(title, index)
        listener?.onEndTabSelected(title, index)
    }

    fun setOnTabStripSelectedIndexListener(listener: OnTabStripSelectedIndexListener) {
        this.listener = listener
    }
}
