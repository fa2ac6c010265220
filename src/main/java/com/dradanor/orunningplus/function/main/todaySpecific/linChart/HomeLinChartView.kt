package com.dradanor.orunningplus.function.main.todaySpecific.linChart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.ble.query.ColorRepository as Dao
import app.core.main.util.DateFormatter as DateUtils
import app.main.core.util.PreferenceHelper as SPUtils
import com.stflatam.stfkronos.R
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.view.LinChart.SleepLineChartData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("SimpleDateFormat")
class HomeLinChartView : View {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    // horizontal span of the chart in pixels, mapped to 600 minutes
    @JvmField var chartWidth = 0f

    /**
     * Supplies sleepLatency as a "date time" string split on one space, and dataList of segments
     * with sleepMode and subTime in minutes; it must be assigned before the first draw, or reading
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var sleepData: SleepLineChartData

    /**
     * Sets the right edge of the chart at this x plus chartWidth; bars themselves start 20 px to
     * the left of it, at x = 60.
     */
    private val chartLeftOffset = 80
    /**
     * Together with barTop, holds the vertical bounds of the segment being drawn; a sleepMode
     * other than 0, 1 or 2 keeps the previous segment's band and colour.
     */
    private var barBottom = 0f

    private var barTop = 0

    /**
     * The loop in onDraw places these five labels left to right at equal steps.
     */
    val y_title = arrayOf("22:00", "00:00", "02:00", "05:00", "08:00")

    private var barPaint: Paint? = null

    var themeColor: DataColorBean? = null

    /**
     * Band pairs per mode: mode 0 spans mChartTop1 to mChartH1, mode 1 spans mChartTop2 to
     * mChartH2, and mode 2 spans mChartTop3 to mChartH3, all as pixel y values with H as the
     * bottom.
     */
    @JvmField var mChartH1 = 0f
    @JvmField var mChartH2 = 0f
    @JvmField var mChartH3 = 0f
    @JvmField var mChartTop1 = 0f
    @JvmField var mChartTop2 = 0f
    @JvmField var mChartTop3 = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val paint = Paint()
        // Theme index from preferences, defaulting to 2, is read again on every draw.
        val color = SPUtils.getInt("THEME", 2)
        themeColor = Dao.getColorBean(color)
        if (themeColor?.globalTextColor != null) {
            val globalTextColor = themeColor!!.globalTextColor
            paint.color =
                if (globalTextColor == "" && TextUtils.isEmpty(globalTextColor)) ContextCompat.getColor(
                    context,
                    R.color.white
                ) else Color.parseColor(
                    globalTextColor
                )
        }
        // Text size is 10 dp rounded down to whole pixels: at density 3, 30.5 becomes 30 px.
        paint.textSize = (context.resources.displayMetrics.density * 10.0f + 0.5f).toInt().toFloat()

        if ((sleepData.sleepLatency?.split(" ")?.size ?: 0) > 1) {
            val dateUtils = DateUtils
            //第一次睡着时间
            val sleepLatency = DateUtils.datetimeFormat.parse(sleepData.sleepLatency)
            var time = ""
            var nextTime = ""
            // Takes the last stored sleep entry for that time; mode 0 yields its own zero-padded
            // hh:mm, any other mode adds subTime minutes, so 23:40 with subTime 50 gives 00:30.
            val list = Dao.getSleepList(sleepLatency)
            if (list.isNotEmpty()) {
                val sdb: SleepBean = list.last()
                if (sdb.sleepMode == 0) {
                    time = String.format("%02d", sdb.hour)
                    time = time + ":" + String.format("%02d", sdb.minute)
                    nextTime = time
                } else {
                    time = "" + sdb.hour + ":" + sdb.minute
                    val preDate = dateUtils.parseTime(time, SimpleDateFormat("HH:mm", Locale.getDefault()))
                    //下次入睡时间
                    val sleepLong = (sdb.subTime * 60000).toLong()
                    val nextDate = Date(preDate + sleepLong)
                    @SuppressLint("SimpleDateFormat") val sdf2 = SimpleDateFormat("HH:mm")
                    nextTime = sdf2.format(nextDate)
                }
                DateUtils.formatDate(DateUtils.datetimeFormat.parse(sleepData.sleepLatency))
            }
        }

        // draw the time labels along the bottom
        var y: Float = height.toFloat() - 10
        // Step between labels is a quarter of chartWidth; views taller than 190 px put labels on
        // the bottom edge and shrink the step by 10 px, so chartWidth 800 gives 200 or 190.
        var interval = chartWidth / 4
        if (height > 190) {
            y = height.toFloat()
            interval = (chartWidth / 4) - 10
        }
        var textTop = 50f

        // The first label sits at x = 50, so a step of 200 places the labels at 50, 250, 450, 650
        // and 850.
        for (i in 0..4) {
            canvas.drawText(y_title[i], textTop, y, paint)
            textTop += interval
        }
        /*分隔线*/
        val lin = Paint().apply {
            isAntiAlias = true
            val color = SPUtils.getInt("THEME", 2)
            themeColor = Dao.getColorBean(color)
            this.color = if (themeColor?.grayTextColor != null) {
                val globalTextColor = themeColor!!.grayTextColor
                if (globalTextColor == "" && TextUtils.isEmpty(globalTextColor)) ContextCompat.getColor(
                    context,
                    R.color.white
                ) else Color.parseColor(
                    globalTextColor
                )
            } else {
                resources.getColor(com.stflatam.stfkronos.R.color.gray_date_text_color)
            }
            strokeWidth = 0.1f
            pathEffect = DashPathEffect(floatArrayOf(3f, 3f), 0f)
        }
        // Integer division: a height of 300 gives 15, so with chartWidth of at least 600 the top
        // line is at y = 2; narrower charts draw it at y = 0.
        val liupHelfHeight = height / 20
        val y2 = if (chartWidth < 600) {
            0f
        } else {
            liupHelfHeight - 13f
        }
        val maxHeigth = height
        canvas.drawLine(60f, y2, width - 55f, y2, lin)
        // The bottom guide line sits 37 px above the view's bottom, spanning x = 60 to width - 55
        // like the top one.
        canvas.drawLine(60f, maxHeigth.toFloat() - 37, width - 55f, maxHeigth.toFloat() - 37, lin)
        val wm = OSportApplciation.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        val heightPixels = outMetrics.heightPixels
        val showHeight = heightPixels / 3

        if ((sleepData.sleepLatency?.split(" ")?.size ?: 0) > 1) {
            if (sleepData.sleepLatency != null) {
                barPaint = Paint()
                // Bars start at x = 60, the 22:00 origin.
                var barLeft = chartLeftOffset.toFloat() - 20
                val arr: Array<String> = sleepData.sleepLatency!!.split(" ").toTypedArray()
                val timeStrings = arr[1].split(
                    ":"
                ).toTypedArray()
                val currentHour = timeStrings[0].toInt()
                val isSleepNextDay = sleepData.sleepLatency!!.split(" ").toTypedArray()[0]
                // the night starts at 22:00 of the previous day unless the hour is 21..23
                val thisTime = if (currentHour in 21..23) {
                    isSleepNextDay
                } else {
                    DateUtils.getPreviousDay(isSleepNextDay)
                }
                val finalStartTime = "$thisTime 22:00:00"
                val d22Time =
                    DateUtils.getMinutesBetween(finalStartTime, sleepData.sleepLatency)
                // d22Time is in minutes: 01:30 gives 210, so with chartWidth 600 (1 px per minute)
                // barLeft moves to 270; a time before 22:00 gives a value of 0 or less and leaves
                // bars at the origin.
                if (d22Time > 0) {
                    barLeft += chartWidth / (60f * 10f) * d22Time.toFloat()
                }

                // right edge of the chart: 600 minutes after the left offset
                val barRight = chartLeftOffset + chartWidth / (60f * 10f) * 5 * 120
                // dataList must be non-null here; segments are placed end to end in list order.
                for (sdb in sleepData.dataList!!) {
                    when (sdb.sleepMode) {
                        0 -> {
                            barPaint!!.color = ContextCompat.getColor(
                                OSportApplciation.getContext(),
                                com.stflatam.stfkronos.R.color.sleep_details_awake
                            )
                            barBottom = mChartH1
                            barTop = mChartTop1.toInt()
                        }
                        1 -> {
                            barPaint!!.color = ContextCompat.getColor(
                                OSportApplciation.getContext(),
                                com.stflatam.stfkronos.R.color.sleep_details_light
                            )
                            //浅度睡眠期
                            barBottom = mChartH2
                            barTop = mChartTop2.toInt()
                        }
                        2 -> {
                            barPaint!!.color = ContextCompat.getColor(
                                OSportApplciation.getContext(),
                                com.stflatam.stfkronos.R.color.sleep_details_deep
                            )
                            //深度睡眠期
                            barBottom = mChartH3
                            barTop = mChartTop3.toInt()
                        }
                    }
                    barPaint!!.isAntiAlias = true

                    val temp = sdb.subTime
                    // Despite its name, this is the right x of the segment: barLeft plus subTime
                    // minutes scaled by chartWidth/600.
                    val sleepTypeHeight = barLeft + chartWidth / (60 * 10) * temp
                    // With chartWidth 600, barRight is 680; a segment starting beyond it stops the
                    // loop, and one crossing it is cut at 680 before the loop ends.
                    if (barLeft > barRight) {
                        break
                    } else if (sleepTypeHeight > barRight) {
                        canvas.drawRect(barLeft, barTop.toFloat(), barRight, barBottom, barPaint!!)
                        break
                    } else {
                        canvas.drawRect(
                            barLeft,
                            barTop.toFloat(),
                            sleepTypeHeight,
                            barBottom,
                            barPaint!!
                        )
                        // The next segment begins where this one ended.
                        barLeft = sleepTypeHeight
                    }
                }
            }
        } else {
            // Without a time part in sleepLatency, the labels and guide lines are already drawn
            // but no bars appear.
            return
        }


    }

}
