package com.dradanor.orunningplus.view.DateView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.core.main.util.DateFormatter
import com.stflatam.stfkronos.R
import java.util.Calendar
import java.util.Date

/**
 * The date switch at the top of the home and detail screens: the shown day, week or month (the layout's
 * dateMode), with arrows to the one before and after and, on the home pages, a calendar icon with the day.
 * An arrow moves the date itself unless an Icons listener says it handled the click, then tells the
 * listeners. No date after the end date set by setDayEndTime can be chosen.
 */
class DateSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Told the newly chosen date. */
    interface onDateChageListener {
        fun OnChage(date: Date)
    }

    /** Told the newly chosen date and the text shown for it. */
    interface Listener {
        fun updateDate(currDate: Date?)
        fun updateText(string: String?)
    }

    /** Told a click on the calendar icon. */
    interface ClickInterface {
        fun onClick(v: View)
    }

    /** Asked first on each click of an arrow or the icon; true when it handled the click itself. */
    interface Icons {
        fun previousClick(): Boolean
        fun calendarClick(): Boolean
        fun nextClick(): Boolean
    }

    private val mode: Int
    private var date: Date = Date()
    private var endDate: Date? = null
    private var dateListener: onDateChageListener? = null
    private var listener: Listener? = null
    private var icons: Icons? = null
    private val timeText: TextView
    private val todayText: TextView
    private val dayText: TextView
    private val calendarIcon: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_date_select, this, true)
        val array = context.obtainStyledAttributes(attrs, R.styleable.DateSelectView)
        mode = array.getInt(R.styleable.DateSelectView_dateMode, DAY)
        array.recycle()
        timeText = findViewById(R.id.tv_date_switch_time)!!
        todayText = findViewById(R.id.tv_date_switch_today)!!
        dayText = findViewById(R.id.tv_day)!!
        calendarIcon = findViewById(R.id.iv_candler)!!
        findViewById<View>(R.id.img_date_previous)!!.setOnClickListener {
            if (icons?.previousClick() != true) step(-1)
        }
        findViewById<View>(R.id.img_date_next)!!.setOnClickListener {
            if (icons?.nextClick() != true) step(1)
        }
        calendarIcon.setOnClickListener { icons?.calendarClick() }
        showDate()
    }

    fun setListener(listener: onDateChageListener) {
        dateListener = listener
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setIconListeren(icons: Icons) {
        this.icons = icons
        calendarIcon.visibility = View.VISIBLE
        dayText.visibility = View.VISIBLE
    }

    fun setIconListeren(click: ClickInterface) {
        calendarIcon.setOnClickListener { click.onClick(it) }
        calendarIcon.visibility = View.VISIBLE
        dayText.visibility = View.VISIBLE
    }

    /** Shows the date without telling the listeners. */
    fun setDayTime(date: Date) {
        this.date = date
        showDate()
    }

    fun setDayTime2(date: Date) = setDayTime(date)

    /** The last date that can be chosen. */
    fun setDayEndTime(date: Date) {
        endDate = date
    }

    fun setIconText(text: String) {
        dayText.text = text
    }

    private fun step(direction: Int) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        when (mode) {
            WEEK -> calendar.add(Calendar.DAY_OF_MONTH, 7 * direction)
            MONTH -> calendar.add(Calendar.MONTH, direction)
            else -> calendar.add(Calendar.DAY_OF_MONTH, direction)
        }
        val end = endDate
        if (direction > 0 && end != null && DateFormatter.getStartOfDay(calendar.time).after(end)) return
        date = calendar.time
        val text = showDate()
        dateListener?.OnChage(date)
        listener?.updateDate(date)
        listener?.updateText(text)
    }

    private fun showDate(): String {
        val now = Date()
        val text: String
        val current: Boolean
        when (mode) {
            WEEK -> {
                val start = DateFormatter.getWeekStart(date)
                text = DateFormatter.format(start, "MM/dd") + " - " + DateFormatter.format(DateFormatter.getWeekEnd(date), "MM/dd")
                current = start == DateFormatter.getWeekStart(now)
                todayText.setText(R.string.date_this_week)
            }
            MONTH -> {
                text = DateFormatter.format(date, "yyyy-MM")
                current = text == DateFormatter.format(now, "yyyy-MM")
                todayText.setText(R.string.date_this_month)
            }
            else -> {
                text = DateFormatter.format(date, "yyyy-MM-dd")
                current = text == DateFormatter.format(now, "yyyy-MM-dd")
                todayText.setText(R.string.date_today)
            }
        }
        timeText.text = text
        todayText.visibility = if (current) View.VISIBLE else View.GONE
        return text
    }

    private companion object {
        const val DAY = 0
        const val WEEK = 1
        const val MONTH = 2
    }
}
