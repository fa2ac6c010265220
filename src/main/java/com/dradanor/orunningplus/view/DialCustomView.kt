/*
 * Builds a square watch-face preview and turns it into screen-sized bitmaps and per-element
 * coordinates. The view has two modes, a pointer dial and a number dial, and each mode has its own
 * container, slot views and pair of lists: element states and slot locations. Callers pick a mode,
 * then an element count, which fills the location list in a fixed order, then an element list.
 * Index i of the element list pairs with index i of the location list, except that the number dial
 * first moves DATE and ELECTRICITY to its two top corners. getDialElementStateList repeats that
 * pairing against on-screen positions and writes scaled coordinates into the same state objects
 * the caller passed in.
 */
package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.main.core.ViewIds
import app.util.AppLogger
import com.common.ui.utils.ImageUtils
import com.stflatam.stfkronos.R
import kotlin.math.min

/**
 * A new instance is in pointer mode with every slot hidden and both location lists empty, so no
 * element is placed until a count setter has run.
 */
class DialCustomView : LinearLayout {
    private lateinit var mContext: Context
    private lateinit var view: View
    /**
     * Starts false, but initView's call to setPointerDial flips it to true. It decides which list
     * pair and which slots every getter and setter works on.
     */
    private var isPointer = false

    private var pointerDElementCount = 0
    private var numDialElementCount = 0

    /**
     * Replaced by setDialElementList with the caller's own objects, so the location and
     * coordinates later written into these states are seen by the caller.
     */
    private lateinit var pointerDialElementList: List<DialElementState>
    private lateinit var numDialElementList: List<DialElementState>

    /**
     * Filled by the count setters in a fixed order. Index i takes element i of the matching
     * element list, and min() leaves out extra entries on either side.
     */
    private lateinit var pointerDialElementLocationList: ArrayList<ElementLocation>
    private lateinit var numDialElementLocationList: ArrayList<ElementLocation>

    /**
     * The value texts and icons inside each slot are cached by initView so that the position and
     * color code can reach them without new lookups.
     */
    private lateinit var tv_element_t_pointer: TextView
    private lateinit var tv_element_b_pointer: TextView
    private lateinit var tv_element_l_pointer: TextView
    private lateinit var tv_element_r_pointer: TextView

    private lateinit var img_element_t_pointer: ImageView
    private lateinit var img_element_b_pointer: ImageView
    private lateinit var img_element_l_pointer: ImageView
    private lateinit var img_element_r_pointer: ImageView

    private lateinit var tv_element_l_num: TextView
    private lateinit var tv_element_c_num: TextView
    private lateinit var tv_element_r_num: TextView

    private lateinit var img_element_l_num: ImageView
    private lateinit var img_element_c_num: ImageView
    private lateinit var img_element_r_num: ImageView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = this.context

        // These counts are only stored here. The location lists stay empty until
        // setPointerDialElementCount or setNumDialElementCount runs.
        pointerDElementCount = 3
        numDialElementCount = 3

        // The default pointer list has four states, so only the largest count, four, gives a slot
        // to every one of them.
        pointerDialElementList =
            listOf(
                DialElementState(Element.STEP, isText = true),
                DialElementState(Element.DISTANCE, isText = true),
                DialElementState(Element.CALORIES, isText = true),
                DialElementState(Element.ELECTRICITY, isVariableIcon = true)
            )

        // DATE and ELECTRICITY come first so that they can be pulled out for the top corners. When
        // that happens, STEP, DISTANCE and CALORIES fill the remaining slots in order.
        numDialElementList =
            listOf(
                DialElementState(Element.DATE, isText = true),
                DialElementState(Element.ELECTRICITY, isVariableIcon = true),
                DialElementState(Element.STEP, isText = true),
                DialElementState(Element.DISTANCE, isText = true),
                DialElementState(Element.CALORIES, isText = true)
            )

        pointerDialElementLocationList = ArrayList()
        numDialElementLocationList = ArrayList()

        initView(context)
    }

    /**
     * Hides every slot of both modes, plus the two top corner views, with INVISIBLE, which keeps
     * their layout space. setDialElementList calls this before refilling, so any slot it does not
     * refill stays hidden.
     */
    private fun clearElementContent() {
        findViewById<View>(ViewIds.view_dial_layout_element_t_pointer)!!.visibility = View.INVISIBLE
        findViewById<View>(ViewIds.view_dial_layout_element_b_pointer)!!.visibility = View.INVISIBLE
        findViewById<View>(ViewIds.view_dial_layout_element_l_pointer)!!.visibility = View.INVISIBLE
        findViewById<View>(ViewIds.view_dial_layout_element_r_pointer)!!.visibility = View.INVISIBLE

        findViewById<View>(ViewIds.view_dial_layout_element_l_num)!!.visibility = View.INVISIBLE
        findViewById<View>(ViewIds.view_dial_layout_element_c_num)!!.visibility = View.INVISIBLE
        findViewById<View>(ViewIds.view_dial_layout_element_r_num)!!.visibility = View.INVISIBLE
        findViewById<LinearLayout>(ViewIds.ll_dial_layout_element_top_left_num)!!.visibility =
            View.INVISIBLE
        findViewById<ImageView>(ViewIds.img_dial_layout_element_top_right)!!.visibility = View.INVISIBLE
    }

    /**
     * Hides or restores the parts drawn over the background so that getDialBackground can capture
     * the bare dial. In pointer mode it repeats the index pairing of elements and locations and
     * toggles whole slots only for variable-icon states. It then toggles all four value texts and
     * the pointer element container, whatever the count. As a side effect, it writes each paired
     * location into its state.
     */
    private fun showDialElementForegroundVisible(isVisible: Boolean) {
        val visible = if (isVisible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        if (isPointer) {
            for (i in 0 until min(
                pointerDialElementList.size,
                pointerDialElementLocationList.size
            )) {
                val location = pointerDialElementLocationList[i]
                val state = pointerDialElementList[i]
                val variableIcon = state.isVariableIcon
                state.elementLocation = location
                AppLogger.log("表盘视图元素状态 $state")
                if (variableIcon) {
                    val view: View = when (location) {
                        ElementLocation.POINTER_TOP -> {
                            findViewById<View>(ViewIds.view_dial_layout_element_t_pointer)!!
                        }
                        ElementLocation.POINTER_BOTTOM -> {
                            findViewById<View>(ViewIds.view_dial_layout_element_b_pointer)!!
                        }
                        ElementLocation.POINTER_LEFT -> {
                            findViewById<View>(ViewIds.view_dial_layout_element_l_pointer)!!
                        }
                        ElementLocation.POINTER_RIGHT -> {
                            findViewById<View>(ViewIds.view_dial_layout_element_r_pointer)!!
                        }
                        else -> {
                            // A location that is not one of the four pointer slots has no slot
                            // view here, so it is skipped.
                            continue
                        }
                    }
                    view.visibility = visible
                }
            }

            // Text views are toggled for every slot, paired or not. Only variable-icon slots have
            // their own slot visibility changed in this pass, so an unused slot keeps whatever
            // visibility it had.
            tv_element_b_pointer.visibility = visible
            tv_element_t_pointer.visibility = visible
            tv_element_l_pointer.visibility = visible
            tv_element_r_pointer.visibility = visible
            findViewById<RelativeLayout>(ViewIds.rl_dial_layout_element_pointer)!!.visibility = visible
        } else {
            // Works on copies, so removing the corner entries leaves the stored lists unchanged
            // for the later setters and getters.
            val elementList: MutableList<DialElementState> = ArrayList(numDialElementList)
            val nList: MutableList<ElementLocation> = ArrayList(numDialElementLocationList)
            // With duplicates, lastOrNull sends the last DATE and the last ELECTRICITY to the
            // corners, as the scan loops in getNumberDialElementStateList and
            // setNumDialElementList also do.
            val dateR = elementList.lastOrNull { it.elementType == Element.DATE }
            val weatherR = elementList.lastOrNull { it.elementType == Element.ELECTRICITY }
            // remove runs first, so TOP_LEFT leaves the locations even when there is no DATE, and
            // DATE leaves the elements only when both exist. Example: count 5 with the default
            // list leaves LEFT, CENTER and RIGHT, paired with STEP, DISTANCE and CALORIES.
            if (nList.remove(ElementLocation.NUMBER_TOP_LEFT) && dateR != null) {
                elementList.remove(dateR)
            }
            if (nList.remove(ElementLocation.NUMBER_TOP_RIGHT) && weatherR != null) {
                elementList.remove(weatherR)
                findViewById<ImageView>(ViewIds.img_dial_layout_element_top_right)!!.visibility =
                    visible
            }
            // Only variable-icon slots are toggled as a whole here. Text slots change through
            // their value text views further down.
            for (i in 0 until min(elementList.size, nList.size)) {
                val location: ElementLocation = nList[i]
                val state: DialElementState = elementList[i]
                val variableIcon = state.isVariableIcon
                if (!variableIcon) {
                    continue
                }
                when (location) {
                    ElementLocation.NUMBER_TOP_LEFT -> {
                    }
                    ElementLocation.NUMBER_TOP_RIGHT -> {
                        findViewById<ImageView>(ViewIds.img_dial_layout_element_top_right)!!.visibility =
                            visible
                    }
                    ElementLocation.NUMBER_CENTER -> {
                        (findViewById<View>(ViewIds.view_dial_layout_element_c_num)!!).visibility = visible
                    }
                    ElementLocation.NUMBER_LEFT -> {
                        (findViewById<View>(ViewIds.view_dial_layout_element_l_num)!!).visibility = visible
                    }
                    ElementLocation.NUMBER_RIGHT -> {
                        (findViewById<View>(ViewIds.view_dial_layout_element_r_num)!!).visibility = visible
                    }
                    else -> {
                    }
                }
            }

            // The top-left date text and the hour and minute images are toggled even when no
            // corner slot is in use. On restore they become VISIBLE, not their earlier values.
            tv_element_l_num.visibility = visible
            tv_element_c_num.visibility = visible
            tv_element_r_num.visibility = visible
            findViewById<TextView>(ViewIds.tv_dial_layout_element_top_left_num)!!.visibility = visible
            findViewById<ImageView>(ViewIds.img_dial_layout_element_hour)!!.visibility = visible
            findViewById<ImageView>(ViewIds.img_dial_layout_element_minute)!!.visibility = visible
        }
    }

    /**
     * Hides the foreground elements, captures the view, then shows them again before scaling. The
     * on-screen view therefore ends with those parts set VISIBLE, whatever they were before.
     */
    fun getDialBackground(screenWidth: Int, screenHigh: Int): Bitmap {
        showDialElementForegroundVisible(false)
        val bitmap = ImageUtils.captureView(view)
        showDialElementForegroundVisible(true)
        val w = bitmap.width
        val h = bitmap.height

        // Each axis is scaled on its own, so the result takes the screen's aspect ratio. For
        // example, a 300x300 capture for a 240x280 screen uses factors 0.8 and about 0.933 and
        // comes out 240x280.
        val matrix = Matrix()
        val scalew = screenWidth.toFloat() / w
        val scaleh = screenHigh.toFloat() / h
        matrix.postScale(scalew, scaleh)
        // filter=false turns off bilinear filtering while the bitmap is resized.
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false)
    }

    /**
     * Same capture and per-axis scaling as getDialBackground, but the elements are left exactly as
     * they are shown.
     */
    fun getDialPreview(screenWidth: Int, screenHigh: Int): Bitmap {
        val bitmap = ImageUtils.captureView(view)
        val w = bitmap.width
        val h = bitmap.height

        val matrix = Matrix()
        val scalew = screenWidth.toFloat() / w
        val scaleh = screenHigh.toFloat() / h
        matrix.postScale(scalew, scaleh)
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false)
    }

    /**
     * The number-dial helpers hide with INVISIBLE, which keeps layout space. The pointer helpers
     * further down use GONE, which removes the view from layout.
     */
    private fun showNumDialElementTopLeft(isShow: Boolean) {
        val visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        (findViewById<View>(ViewIds.ll_dial_layout_element_top_left_num)!!).visibility = visibility
    }

    private fun showNumDialElementTopRight(isShow: Boolean) {
        val visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        (findViewById<View>(ViewIds.img_dial_layout_element_top_right)!!).visibility = visibility
    }

    private fun showNumDialElementC(isShow: Boolean) {
        val visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        (findViewById<View>(ViewIds.view_dial_layout_element_c_num)!!).visibility = visibility
    }

    private fun showNumDialElementL(isShow: Boolean) {
        val visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        (findViewById<View>(ViewIds.view_dial_layout_element_l_num)!!).visibility = visibility
    }

    private fun showNumDialElementR(isShow: Boolean) {
        val visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        (findViewById<View>(ViewIds.view_dial_layout_element_r_num)!!).visibility = visibility
    }

    /**
     * Targets ll_dial_layout_element_t_pointer, a different id from the view_ slot that
     * clearElementContent and showElement change.
     */
    private fun showPointerDialElementT(isShow: Boolean) {
        val visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        (findViewById<LinearLayout>(ViewIds.ll_dial_layout_element_t_pointer)!!).visibility = visibility
    }

    private fun showPointerDialElementB(isShow: Boolean) {
        val visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        (findViewById<LinearLayout>(ViewIds.ll_dial_layout_element_b_pointer)!!).visibility = visibility
    }

    private fun showPointerDialElementL(isShow: Boolean) {
        val visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        (findViewById<LinearLayout>(ViewIds.ll_dial_layout_element_l_pointer)!!).visibility = visibility
    }

    private fun showPointerDialElementR(isShow: Boolean) {
        val visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        (findViewById<LinearLayout>(ViewIds.ll_dial_layout_element_r_pointer)!!).visibility = visibility
    }

    /**
     * Every coordinate comes from getLocationOnScreen and view widths, so the view must have been
     * laid out first. Before layout, widths read as zero.
     */
    fun getDialElementStateList(screenWidth: Int, screenHigh: Int): List<DialElementState> {
        return if (isPointer) {
            getPointerDialElementStateList(screenWidth, screenHigh)
        } else {
            getNumberDialElementStateList(screenWidth, screenHigh)
        }
    }

    /**
     * Builds the number-dial state list in this order: corner elements, then elements paired with
     * LEFT, CENTER and RIGHT in location order, then four time digits. Every position is taken
     * relative to the view's own screen origin and scaled toward the requested screen size.
     */
    private fun getNumberDialElementStateList(
        screenWidth: Int,
        screenHigh: Int
    ): List<DialElementState> {
        // One array is reused for every getLocationOnScreen call, so the view's origin is copied
        // into xx and yy before the array is overwritten.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val xx = location[0]
        val yy = location[1]
        val width = view.width
        val height = view.height
        // Each offset from the origin is divided by these multiples and then truncated with toInt.
        // For example, with a multiple of 1.25, an element 100 px right of the origin gets rowX
        // 80.
        val widthMultiple = ImageUtils.ratio(width, screenWidth, 5)
        val heightMultiple = ImageUtils.ratio(height, screenHigh, 5)

        AppLogger.log("表盘视图坐标点: $xx, $yy")
        AppLogger.log("表盘视图 width: $width, height: $height")
        AppLogger.log("表盘视图 screenWight: $screenWidth, screenHigh: $screenHigh")
        AppLogger.log("表盘视图 widthMultiple: $widthMultiple, heightMultiple: $heightMultiple")
        val stateList: ArrayList<DialElementState> = ArrayList<DialElementState>()
        // Copies keep the stored lists intact while the corner entries are removed.
        val elementList: MutableList<DialElementState> = ArrayList()
        elementList.addAll(numDialElementList)
        val nList: MutableList<ElementLocation> = ArrayList()
        nList.addAll(numDialElementLocationList)
        var isDateR = false
        var isWeatherR = false
        var dateR: DialElementState? = null
        var weatherR: DialElementState? = null
        // The loop keeps overwriting, so with duplicates the last DATE and the last ELECTRICITY
        // are the ones taken.
        for (i in elementList.indices) {
            val elementType = elementList[i].elementType
            if (elementType == Element.DATE) {
                dateR = elementList[i]
                isDateR = true
            }
            if (elementType == Element.ELECTRICITY) {
                weatherR = elementList[i]
                isWeatherR = true
            }
        }
        // TOP_LEFT and TOP_RIGHT are always removed from the slot list when present, so the
        // pairing loop never sees them. DATE or ELECTRICITY leaves the element list only if its
        // corner exists. Example: count 1 gives only CENTER, so DATE stays first and is paired
        // with CENTER.
        val dateRLocation = ElementLocation.NUMBER_TOP_LEFT
        val isTopLeft = nList.contains(dateRLocation)
        if (isTopLeft) {
            nList.remove(dateRLocation)
        }
        val weatherRLocation = ElementLocation.NUMBER_TOP_RIGHT
        val isTopRight = nList.contains(weatherRLocation)
        if (isTopRight) {
            nList.remove(weatherRLocation)
        }
        // Corner elements are measured at the top-left corner of their own view, without the
        // horizontal centering used for slot texts.
        if (isDateR && isTopLeft && dateR != null) {
            elementList.remove(dateR)
            val topLeft = findViewById<TextView>(ViewIds.tv_dial_layout_element_top_left_num)!!
            topLeft.getLocationOnScreen(location)
            val sX: Int = location[0]
            val sY: Int = location[1]
            val dirX = ((sX - xx) / widthMultiple).toInt()
            val dirY = ((sY - yy) / heightMultiple).toInt()
            dateR.rowX = dirX
            dateR.rowY = dirY
            dateR.elementLocation = dateRLocation
            stateList.add(dateR)
        }
        if (isWeatherR && isTopRight && weatherR != null) {
            elementList.remove(weatherR)
            val topRight = findViewById<ImageView>(ViewIds.img_dial_layout_element_top_right)!!
            topRight.getLocationOnScreen(location)
            val sX: Int = location[0]
            val sY: Int = location[1]
            val dirX = ((sX - xx) / widthMultiple).toInt()
            val dirY = ((sY - yy) / heightMultiple).toInt()
            weatherR.rowX = dirX
            weatherR.rowY = dirY
            weatherR.elementLocation = weatherRLocation
            stateList.add(weatherR)
        }
        // Elements beyond the number of slots are dropped from the result. Their states keep
        // whatever location and coordinates they had before.
        val numberCount = min(elementList.size, nList.size)
        for (i in 0 until numberCount) {
            val elementLocation: ElementLocation = nList[i]
            val state: DialElementState = elementList[i]
            val isImg = state.isVariableIcon
            state.elementLocation = elementLocation
            AppLogger.log("表盘视图元素位置 $elementLocation")
            when (elementLocation) {
                ElementLocation.NUMBER_CENTER -> {
                    var sX: Int
                    var sY: Int
                    // Icons are measured at the image's top-left corner. Texts are measured at
                    // their horizontal center on the top edge, so a text at x 150 with width 60
                    // gives sX 180.
                    if (isImg) {
                        val center = img_element_c_num
                        center.getLocationOnScreen(location)
                        sX = location[0]
                        sY = location[1]
                    } else {
                        val center = tv_element_c_num
                        center.getLocationOnScreen(location)
                        sX = location[0] + center.width / 2
                        sY = location[1]
                    }
                    val dirX = ((sX - xx) / widthMultiple).toInt()
                    val dirY = ((sY - yy) / heightMultiple).toInt()
                    state.rowX = dirX
                    state.rowY = dirY
                    AppLogger.log("表盘视图元素 variableIcon $isImg 坐标点: $sX, $sY")
                    AppLogger.log("表盘视图元素 坐标点: " + state.rowX + ", " + state.rowY)
                }
                ElementLocation.NUMBER_LEFT -> {
                    var sX: Int
                    var sY: Int
                    if (isImg) {
                        val left = img_element_l_num
                        left.getLocationOnScreen(location)
                        sX = location[0]
                        sY = location[1]
                    } else {
                        val left = tv_element_l_num
                        left.getLocationOnScreen(location)
                        sX = location[0] + left.width / 2
                        sY = location[1]
                    }
                    val dirX = ((sX - xx) / widthMultiple).toInt()
                    val dirY = ((sY - yy) / heightMultiple).toInt()
                    state.rowX = dirX
                    state.rowY = dirY
                    AppLogger.log("表盘视图元素 variableIcon $isImg 坐标点: $sX, $sY")
                    AppLogger.log("表盘视图元素 坐标点: " + state.rowX + ", " + state.rowY)
                }
                ElementLocation.NUMBER_RIGHT -> {
                    var sX: Int
                    var sY: Int
                    if (isImg) {
                        val right = img_element_r_num
                        right.getLocationOnScreen(location)
                        sX = location[0]
                        sY = location[1]
                    } else {
                        val right = tv_element_r_num
                        right.getLocationOnScreen(location)
                        sX = location[0] + right.width / 2
                        sY = location[1]
                    }
                    val dirX = ((sX - xx) / widthMultiple).toInt()
                    val dirY = ((sY - yy) / heightMultiple).toInt()
                    state.rowX = dirX
                    state.rowY = dirY
                    AppLogger.log("表盘视图元素 variableIcon $isImg 坐标点: $sX, $sY")
                    AppLogger.log("表盘视图元素 坐标点: " + state.rowX + ", " + state.rowY)
                }
                else -> {
                }
            }
            stateList.add(state)
        }
        // The four time-digit states are created fresh on each call and always appended last.
        // Unlike the element states, they are not shared with any stored list.
        val timeRH = DialElementState(Element.HOUR_H, isVariableIcon = true)
        val timeRL = DialElementState(Element.HOUR_L, isVariableIcon = true)
        val timeRMinuteH = DialElementState(Element.MINUTE_H, isVariableIcon = true)
        val timeRMinuteL = DialElementState(Element.MINUTE_L, isVariableIcon = true)
        val hour = findViewById<ImageView>(ViewIds.img_dial_layout_element_hour)!!
        hour.getLocationOnScreen(location)
        var sX = location[0]
        var sY = location[1]
        val dirX = ((sX - xx) / widthMultiple).toInt()
        val dirY = ((sY - yy) / heightMultiple).toInt()
        timeRH.rowX = dirX
        timeRH.rowY = dirY
        // The low digit starts at the horizontal middle of the image. For example, with the hour
        // image at x 100, width 80, origin 20 and a multiple of 1, HOUR_H gets 80 and HOUR_L gets
        // 120, both on the same row.
        timeRL.rowX = ((sX + hour.width / 2 - xx) / widthMultiple).toInt()
        timeRL.rowY = dirY
        stateList.add(timeRH)
        stateList.add(timeRL)
        val minute = findViewById<ImageView>(ViewIds.img_dial_layout_element_minute)!!
        minute.getLocationOnScreen(location)
        sX = location[0]
        sY = location[1]
        val dirMX = ((sX - xx) / widthMultiple).toInt()
        val dirMY = ((sY - yy) / heightMultiple).toInt()
        timeRMinuteH.rowX = dirMX
        timeRMinuteH.rowY = dirMY
        timeRMinuteL.rowX = ((sX + minute.width / 2 - xx) / widthMultiple).toInt()
        timeRMinuteL.rowY = dirMY
        stateList.add(timeRMinuteH)
        stateList.add(timeRMinuteL)
        return stateList
    }

    /**
     * Pairs each pointer element with the location at the same index and scales its icon or text
     * position the way the number variant does, with no corners and no time digits. Example: count
     * 3 gives BOTTOM, LEFT, RIGHT, so the default list puts STEP at the bottom, DISTANCE left and
     * CALORIES right, and ELECTRICITY is left out of the result.
     */
    private fun getPointerDialElementStateList(
        screenWidth: Int,
        screenHigh: Int
    ): List<DialElementState> {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val xx = location[0]
        val yy = location[1]
        val width = view.width
        val height = view.height
        val widthMultiple = ImageUtils.ratio(width, screenWidth, 5)
        val heightMultiple = ImageUtils.ratio(height, screenHigh, 5)
        AppLogger.log("表盘视图坐标点: $xx, $yy")
        AppLogger.log("表盘视图 width: $width, height: $height")
        AppLogger.log("表盘视图 screenWight: $screenWidth, screenHigh: $screenHigh")
        AppLogger.log("表盘视图 widthMultiple: $widthMultiple, heightMultiple: $heightMultiple")
        val stateList = ArrayList<DialElementState>()
        val elementCount = min(pointerDialElementList.size, pointerDialElementLocationList.size)
        for (i in 0 until elementCount) {
            val elementLocation = pointerDialElementLocationList[i]
            val state = pointerDialElementList[i]
            val variableIcon = state.isVariableIcon
            state.elementLocation = elementLocation
            AppLogger.log("表盘视图元素位置 $elementLocation")
            when (elementLocation) {
                ElementLocation.POINTER_TOP -> {
                    var sX: Int
                    var sY: Int
                    // Icon-only states are measured at the image's top-left corner, and text
                    // states at the text's horizontal center.
                    if (variableIcon) {
                        val top = img_element_t_pointer
                        top.getLocationOnScreen(location)
                        sX = location[0]
                        sY = location[1]
                    } else {
                        val top = tv_element_t_pointer
                        top.getLocationOnScreen(location)
                        sX = location[0] + top.width / 2
                        sY = location[1]
                    }
                    val dirX = ((sX - xx) / widthMultiple).toInt()
                    val dirY = ((sY - yy) / heightMultiple).toInt()
                    state.rowX = dirX
                    state.rowY = dirY
                    AppLogger.log("表盘视图元素 variableIcon $variableIcon 坐标点: $sX, $sY")
                    AppLogger.log("表盘视图元素 坐标点: " + state.rowX + ", " + state.rowY)
                }
                ElementLocation.POINTER_BOTTOM -> {
                    var sX: Int
                    var sY: Int
                    if (variableIcon) {
                        val bottom = img_element_b_pointer
                        bottom.getLocationOnScreen(location)
                        sX = location[0]
                        sY = location[1]
                    } else {
                        val bottom = tv_element_b_pointer
                        bottom.getLocationOnScreen(location)
                        sX = location[0] + bottom.width / 2
                        sY = location[1]
                    }
                    val dirX = ((sX - xx) / widthMultiple).toInt()
                    val dirY = ((sY - yy) / heightMultiple).toInt()
                    state.rowX = dirX
                    state.rowY = dirY
                    AppLogger.log("表盘视图元素 variableIcon $variableIcon 坐标点: $sX, $sY")
                    AppLogger.log("表盘视图元素 坐标点: " + state.rowX + ", " + state.rowY)
                }
                ElementLocation.POINTER_LEFT -> {
                    var sX: Int
                    var sY: Int
                    if (variableIcon) {
                        val left = img_element_l_pointer
                        left.getLocationOnScreen(location)
                        sX = location[0]
                        sY = location[1]
                    } else {
                        val left = tv_element_l_pointer
                        left.getLocationOnScreen(location)
                        sX = location[0] + left.width / 2
                        sY = location[1]
                    }
                    val dirX = ((sX - xx) / widthMultiple).toInt()
                    val dirY = ((sY - yy) / heightMultiple).toInt()
                    state.rowX = dirX
                    state.rowY = dirY
                    AppLogger.log("表盘视图元素 variableIcon $variableIcon 坐标点: $sX, $sY")
                    AppLogger.log("表盘视图元素 坐标点: " + state.rowX + ", " + state.rowY)
                }
                ElementLocation.POINTER_RIGHT -> {
                    var sX: Int
                    var sY: Int
                    if (variableIcon) {
                        val right = img_element_r_pointer
                        right.getLocationOnScreen(location)
                        sX = location[0]
                        sY = location[1]
                    } else {
                        val right = tv_element_r_pointer
                        right.getLocationOnScreen(location)
                        sX = location[0] + right.width / 2
                        sY = location[1]
                    }
                    val dirX = ((sX - xx) / widthMultiple).toInt()
                    val dirY = ((sY - yy) / heightMultiple).toInt()
                    state.rowX = dirX
                    state.rowY = dirY
                    AppLogger.log("表盘视图元素 variableIcon $variableIcon 坐标点: $sX, $sY")
                    AppLogger.log("表盘视图元素 坐标点: " + state.rowX + ", " + state.rowY)
                }
                else -> {
                }
            }
            stateList.add(state)
        }
        return stateList
    }


    /**
     * inflate with attachToRoot true returns the root, so view is this DialCustomView and every
     * capture covers the whole widget. All slots contain the same child ids for the value text and
     * the icon, so each lookup starts from its slot view. The method ends in pointer mode with all
     * slots hidden, because isPointer starts false and setPointerDial acts only on a change.
     */
    private fun initView(context: Context) {
        view =
            LayoutInflater.from(context).inflate(R.layout.layout_dial_design_preview_square, this, true)
        img_element_b_pointer = findViewById<View>(ViewIds.view_dial_layout_element_b_pointer)!!
            .findViewById(R.id.img_dial_design_layout_element_icon)!!
        tv_element_b_pointer = findViewById<View>(ViewIds.view_dial_layout_element_b_pointer)!!
            .findViewById(R.id.tv_dial_design_layout_element_value)!!

        img_element_t_pointer = findViewById<View>(ViewIds.view_dial_layout_element_t_pointer)!!
            .findViewById(R.id.img_dial_design_layout_element_icon)!!
        tv_element_t_pointer = findViewById<View>(ViewIds.view_dial_layout_element_t_pointer)!!
            .findViewById(R.id.tv_dial_design_layout_element_value)!!

        img_element_l_pointer = findViewById<View>(ViewIds.view_dial_layout_element_l_pointer)!!
            .findViewById(R.id.img_dial_design_layout_element_icon)!!
        tv_element_l_pointer = findViewById<View>(ViewIds.view_dial_layout_element_l_pointer)!!
            .findViewById(R.id.tv_dial_design_layout_element_value)!!

        img_element_r_pointer = findViewById<View>(ViewIds.view_dial_layout_element_r_pointer)!!
            .findViewById(R.id.img_dial_design_layout_element_icon)!!
        tv_element_r_pointer = findViewById<View>(ViewIds.view_dial_layout_element_r_pointer)!!
            .findViewById(R.id.tv_dial_design_layout_element_value)!!

        img_element_l_num = findViewById<View>(ViewIds.view_dial_layout_element_l_num)!!
            .findViewById(R.id.img_dial_design_layout_element_icon)!!
        tv_element_l_num = findViewById<View>(ViewIds.view_dial_layout_element_l_num)!!
            .findViewById(R.id.tv_dial_design_layout_element_value)!!

        img_element_c_num = findViewById<View>(ViewIds.view_dial_layout_element_c_num)!!
            .findViewById(R.id.img_dial_design_layout_element_icon)!!
        tv_element_c_num = findViewById<View>(ViewIds.view_dial_layout_element_c_num)!!
            .findViewById(R.id.tv_dial_design_layout_element_value)!!

        img_element_r_num = findViewById<View>(ViewIds.view_dial_layout_element_r_num)!!
            .findViewById(R.id.img_dial_design_layout_element_icon)!!
        tv_element_r_num = findViewById<View>(ViewIds.view_dial_layout_element_r_num)!!
            .findViewById(R.id.tv_dial_design_layout_element_value)!!
        setPointerDial()
        clearElementContent()
    }

    /**
     * Acts only when the mode changes. It swaps the two containers but places no elements; each
     * mode keeps its own lists, and placement happens only in the count and list setters.
     */
    fun setNumberDial() {
        if (isPointer) {
            isPointer = false
            val pointer = findViewById<RelativeLayout>(ViewIds.rl_dial_layout_preview_square_pointer)!!
            pointer.visibility = View.GONE
            val num = findViewById<FrameLayout>(ViewIds.rl_dial_layout_preview_square_num)!!
            num.visibility = View.VISIBLE
        }
    }

    fun setPointerDial() {
        if (!isPointer) {
            isPointer = true
            val pointer = findViewById<RelativeLayout>(ViewIds.rl_dial_layout_preview_square_pointer)!!
            pointer.visibility = View.VISIBLE
            val num = findViewById<FrameLayout>(ViewIds.rl_dial_layout_preview_square_num)!!
            num.visibility = View.GONE
        }
    }

    /**
     * A color of 0 leaves the tint unchanged. Any other value tints only the minute image.
     */
    fun setNumDialNumColor(color: Int) {
        if (color == 0) return
        findViewById<ImageView>(ViewIds.img_dial_layout_element_minute)!!.setColorFilter(color)
    }

    /**
     * Colors all seven slot value texts and the top-left date text of both modes at once. Unlike
     * the tint setters, it also applies 0 as a color.
     */
    fun setDialElementColor(color: Int) {
        tv_element_b_pointer.setTextColor(color)
        tv_element_t_pointer.setTextColor(color)
        tv_element_l_pointer.setTextColor(color)
        tv_element_r_pointer.setTextColor(color)

        tv_element_l_num.setTextColor(color)
        tv_element_c_num.setTextColor(color)
        tv_element_r_num.setTextColor(color)

        val leftTop = findViewById<TextView>(ViewIds.tv_dial_layout_element_top_left_num)!!
        leftTop.setTextColor(color)
    }

    /**
     * The same bitmap goes to the background image of both the pointer container and the number
     * container, so switching mode keeps the background.
     */
    fun setFenraRix(bg: Bitmap) {
        findViewById<ImageView>(ViewIds.img_dial_layout_preview_square_bg)!!.setImageBitmap(bg)
        findViewById<ImageView>(ViewIds.img_dial_layout_preview_square_num_bg)!!.setImageBitmap(bg)
    }

    /**
     * Accepts 0 to 4 and throws for any other value. It shows or removes the four pointer slot
     * containers, then rebuilds the location list in the fixed order BOTTOM, TOP, LEFT, RIGHT,
     * keeping only visible slots. With count 2 the list is BOTTOM, TOP, so the first element goes
     * to the bottom. setDialElementList pairs elements against this list, so call this before it.
     */
    fun setPointerDialElementCount(pointerDElementCount: Int) {
        this.pointerDElementCount = pointerDElementCount
        val visibleT: Boolean
        val visibleB: Boolean
        val visibleL: Boolean
        val visibleR: Boolean
        when (pointerDElementCount) {
            0 -> {
                visibleT = false
                visibleB = false
                visibleL = false
                visibleR = false
            }
            1 -> {
                visibleT = false
                visibleB = true
                visibleL = false
                visibleR = false
            }
            2 -> {
                visibleT = true
                visibleB = true
                visibleL = false
                visibleR = false
            }
            // Three slots use bottom, left and right, and the top stays empty.
            3 -> {
                visibleT = false
                visibleB = true
                visibleL = true
                visibleR = true
            }
            4 -> {
                visibleT = true
                visibleB = true
                visibleL = true
                visibleR = true
            }
            else -> throw Exception("dial element overstep.type Pointer")
        }
        showPointerDialElementT(visibleT)
        showPointerDialElementB(visibleB)
        showPointerDialElementL(visibleL)
        showPointerDialElementR(visibleR)
        // Clearing first means a smaller count drops old locations. States paired earlier keep
        // their last elementLocation until they are paired again.
        pointerDialElementLocationList.clear()
        if (visibleB) {
            pointerDialElementLocationList.add(ElementLocation.POINTER_BOTTOM)
        }
        if (visibleT) {
            pointerDialElementLocationList.add(ElementLocation.POINTER_TOP)
        }
        if (visibleL) {
            pointerDialElementLocationList.add(ElementLocation.POINTER_LEFT)
        }
        if (visibleR) {
            pointerDialElementLocationList.add(ElementLocation.POINTER_RIGHT)
        }
    }

    /**
     * Accepts 0 to 5 and throws for any other value. The two top corners are always on or off
     * together. The location list is rebuilt as TOP_LEFT, TOP_RIGHT, LEFT, CENTER, RIGHT, keeping
     * only visible slots, so count 4 gives TOP_LEFT, TOP_RIGHT, LEFT, RIGHT.
     */
    fun setNumDialElementCount(numDialElementCount: Int) {
        this.numDialElementCount = numDialElementCount
        val visibleLT: Boolean
        val visibleRT: Boolean
        val visibleC: Boolean
        val visibleRC: Boolean
        val visibleLC: Boolean
        when (numDialElementCount) {
            0 -> {
                visibleLT = false
                visibleRT = false
                visibleLC = false
                visibleC = false
                visibleRC = false
            }
            1 -> {
                visibleLT = false
                visibleRT = false
                visibleLC = false
                visibleC = true
                visibleRC = false
            }
            2 -> {
                visibleLT = true
                visibleRT = true
                visibleLC = false
                visibleC = false
                visibleRC = false
            }
            3 -> {
                visibleLT = true
                visibleRT = true
                visibleC = true
                visibleLC = false
                visibleRC = false
            }
            4 -> {
                visibleLT = true
                visibleRT = true
                visibleC = false
                visibleLC = true
                visibleRC = true
            }
            5 -> {
                visibleLT = true
                visibleRT = true
                visibleC = true
                visibleLC = true
                visibleRC = true
            }
            else -> throw Exception("dial element overstep.type Num")
        }
        showNumDialElementTopLeft(visibleLT)
        showNumDialElementTopRight(visibleRT)
        showNumDialElementC(visibleC)
        showNumDialElementL(visibleLC)
        showNumDialElementR(visibleRC)
        numDialElementLocationList.clear()
        // TOP_RIGHT is added under visibleLT. The table above always sets visibleRT to the same
        // value.
        if (visibleLT) {
            numDialElementLocationList.add(ElementLocation.NUMBER_TOP_LEFT)
            numDialElementLocationList.add(ElementLocation.NUMBER_TOP_RIGHT)
        }
        if (visibleLC) {
            numDialElementLocationList.add(ElementLocation.NUMBER_LEFT)
        }
        if (visibleC) {
            numDialElementLocationList.add(ElementLocation.NUMBER_CENTER)
        }
        if (visibleRC) {
            numDialElementLocationList.add(ElementLocation.NUMBER_RIGHT)
        }
    }

    /**
     * Stores the list and fills the number slots. DATE and ELECTRICITY go to the top corners when
     * those slots exist, and the remaining elements pair by index with the remaining locations.
     */
    private fun setNumDialElementList(numDialElementList: List<DialElementState>) {
        this.numDialElementList = numDialElementList
        val elementList: MutableList<DialElementState> = ArrayList(this.numDialElementList)
        val nList: MutableList<ElementLocation> = ArrayList()
        nList.addAll(numDialElementLocationList)
        var isDateR = false
        var dateR: DialElementState? = null
        var isWeatherR = false
        var weatherR: DialElementState? = null
        for (i in elementList.indices) {
            val elementType = elementList[i].elementType
            if (elementType == Element.DATE) {
                dateR = elementList[i]
                isDateR = true
            }
            if (elementType == Element.ELECTRICITY) {
                weatherR = elementList[i]
                isWeatherR = true
            }
        }
        val dateRLocation = ElementLocation.NUMBER_TOP_LEFT
        val isTopLeft = nList.contains(dateRLocation)
        if (isTopLeft) {
            nList.remove(dateRLocation)
        }
        val weatherRLocation = ElementLocation.NUMBER_TOP_RIGHT
        val isTopRight = nList.contains(weatherRLocation)
        if (isTopRight) {
            nList.remove(weatherRLocation)
        }
        // The date corner is filled directly with the fixed text "06" rather than through
        // showElement, and its state is removed so that it does not take a middle slot.
        if (isDateR && isTopLeft) {
            val topLeft = findViewById<LinearLayout>(ViewIds.ll_dial_layout_element_top_left_num)!!
            topLeft.visibility = View.VISIBLE
            val tvTopLeft = findViewById<TextView>(ViewIds.tv_dial_layout_element_top_left_num)!!
            tvTopLeft.text = "06"
            dateR?.run {
                elementList.remove(this)
            }
        }
        if (isWeatherR && isTopRight) {
            nList.remove(weatherRLocation)
            val topRight = findViewById<ImageView>(ViewIds.img_dial_layout_element_top_right)!!
            topRight.visibility = View.VISIBLE
            weatherR?.run {
                elementList.remove(this)
            }
        }
        // After the corners are removed, only LEFT, CENTER and RIGHT can remain, in that order.
        val elementCount = min(elementList.size, nList.size)
        for (i in 0 until elementCount) {
            val elementId: Int
            val location = nList[i]
            val state = elementList[i]
            val isVariableIcon = state.isVariableIcon
            val element = state.elementType
            // 设置元素位置
            state.elementLocation = location
            AppLogger.log("表盘视图元素状态  $state")
            AppLogger.log("表盘视图元素状态  $location")
            val resID: Int
            var value = ""
            // Each type picks an icon and fixed text; for example, STEP shows "10000". WEATHER and
            // ELECTRICITY get no text, and the time-digit types fall back to the step icon.
            when (element) {
                Element.STEP -> {
                    resID = R.mipmap.dial_design_element_step
                    value = "10000"
                }
                Element.HEART_RATE -> {
                    resID = R.mipmap.dial_design_element_hr
                    value = "086"
                }
                Element.DISTANCE -> {
                    resID = R.mipmap.dial_design_element_dis
                    value = "4.02"
                }
                Element.CALORIES -> {
                    resID = R.mipmap.dial_design_element_cal
                    value = "0102"
                }
                Element.DATE -> {
                    resID = R.mipmap.dial_design_element_date
                    value = "06"
                }
                Element.WEATHER -> resID = R.mipmap.dial_design_element_weather
                Element.ELECTRICITY -> {
                    resID = R.mipmap.dial_design_square_element_battery_pointer
                }
                Element.EXERCISE_TIME -> {
                    resID = R.mipmap.dial_design_element_time
                    value = "04:02"
                }
                else -> {
                    resID = R.mipmap.dial_design_element_step
                }
            }
            // The location is recorded in the state before this check, so even a skipped pair
            // keeps its elementLocation.
            elementId = when (location) {
                ElementLocation.NUMBER_CENTER -> ViewIds.view_dial_layout_element_c_num
                ElementLocation.NUMBER_LEFT -> ViewIds.view_dial_layout_element_l_num
                ElementLocation.NUMBER_RIGHT -> ViewIds.view_dial_layout_element_r_num
                else -> {
                    continue
                }
            }
            val view = findViewById<View>(elementId)!!
            showElement(view, isVariableIcon, value, resID)
        }
    }

    /**
     * Uses the same type-to-icon mapping as the number dial, but onto the four pointer slots and
     * with no corner handling. DATE shows "6" here, not "06".
     */
    private fun setPointerDialElementList(pointerDialElementList: List<DialElementState>) {
        this.pointerDialElementList = pointerDialElementList
        // The size comes from the parameter, while the loop reads this.pointerDialElementList.
        // After the assignment above, both are the same list.
        val elementCount = min(pointerDialElementList.size, pointerDialElementLocationList.size)
        for (i in 0 until elementCount) {
            val elementId: Int
            val location = pointerDialElementLocationList[i]
            val state = this.pointerDialElementList[i]
            val isVariableIcon = state.isVariableIcon
            val element = state.elementType
            // 设置元素位置
            state.elementLocation = location
            AppLogger.log("表盘视图元素状态 $state")
            val resID: Int
            var value = ""
            when (element) {
                Element.STEP -> {
                    resID = R.mipmap.dial_design_element_step
                    value = "10000"
                }
                Element.HEART_RATE -> {
                    resID = R.mipmap.dial_design_element_hr
                    value = "086"
                }
                Element.DISTANCE -> {
                    resID = R.mipmap.dial_design_element_dis
                    value = "4.02"
                }
                Element.CALORIES -> {
                    resID = R.mipmap.dial_design_element_cal
                    value = "0102"
                }
                Element.DATE -> {
                    resID = R.mipmap.dial_design_element_date
                    value = "6"
                }
                Element.WEATHER -> resID = R.mipmap.dial_design_element_weather
                Element.ELECTRICITY -> {
                    resID = R.mipmap.dial_design_square_element_battery_pointer
                }
                Element.EXERCISE_TIME -> {
                    resID = R.mipmap.dial_design_element_time
                    value = "04:02"
                }
                else -> {
                    resID = R.mipmap.dial_design_element_step
                }
            }
            elementId = when (location) {
                ElementLocation.POINTER_TOP -> ViewIds.view_dial_layout_element_t_pointer
                ElementLocation.POINTER_BOTTOM -> ViewIds.view_dial_layout_element_b_pointer
                ElementLocation.POINTER_LEFT -> ViewIds.view_dial_layout_element_l_pointer
                ElementLocation.POINTER_RIGHT -> ViewIds.view_dial_layout_element_r_pointer
                else -> {
                    continue
                }
            }
            val view = findViewById<View>(elementId)!!
            showElement(view, isVariableIcon, value, resID)
        }
    }

    /**
     * Hides all slots, then marks WEATHER and ELECTRICITY as icon-only and every other type as
     * text, changing the caller's objects in place. Those objects become the stored list for the
     * current mode, and getDialElementStateList later writes into them.
     */
    fun setDialElementList(list: List<DialElementState>) {
        clearElementContent()
        for (state in list) {
            val text = state.elementType == Element.WEATHER
                    || state.elementType == Element.ELECTRICITY
            state.isText = !text
            state.isVariableIcon = text
        }
        if (isPointer) {
            setPointerDialElementList(list)
        } else {
            for (state in list) {
                AppLogger.log("setDialElementList $state")
            }
            setNumDialElementList(list)
        }
    }

    fun setPointerDialSecond(@DrawableRes resId: Int) {
        val second = findViewById<ImageView>(ViewIds.img_dial_layout_element_pointer2)!!
        second.setImageResource(resId)
    }

    fun setPointerDialHour(@DrawableRes resId: Int) {
        val hour = findViewById<ImageView>(ViewIds.img_dial_layout_element_pointer1)!!
        hour.setImageResource(resId)
    }

    /**
     * A color of 0 leaves the current tint unchanged.
     */
    fun setPointerDialSecondColor(color: Int) {
        if (color == 0) return
        val pointer = findViewById<ImageView>(ViewIds.img_dial_layout_element_pointer2)!!
        pointer.setColorFilter(color)
    }

    /**
     * Hiding uses INVISIBLE and keeps the last drawable. Showing again sets the new resId each
     * time.
     */
    fun setPointerDialScale(show: Boolean, @DrawableRes resId: Int) {
        if (show) {
            val scale = findViewById<ImageView>(ViewIds.img_dial_layout_preview_square_scale)!!
            scale.visibility = View.VISIBLE
            findViewById<ImageView>(ViewIds.img_dial_layout_preview_square_scale)!!
                .setImageResource(resId)
        } else {
            findViewById<ImageView>(ViewIds.img_dial_layout_preview_square_scale)!!
                .visibility = View.INVISIBLE
        }
    }

    /**
     * Always makes the slot visible and sets both the text and the icon. For icon-only states the
     * text view is GONE, so only the icon takes space.
     */
    private fun showElement(
        view: View,
        variableIcon: Boolean,
        value: String,
        @DrawableRes resId: Int
    ) {
        view.visibility = View.VISIBLE
        val text = view.findViewById<TextView>(R.id.tv_dial_design_layout_element_value)!!
        val icon = view.findViewById<ImageView>(R.id.img_dial_design_layout_element_icon)!!
        if (variableIcon) {
            text.visibility = View.GONE
        } else {
            text.visibility = View.VISIBLE
        }
        text.text = value
        icon.setImageResource(resId)
    }

    /**
     * The same instances are written by the list setters and by getDialElementStateList: rowX and
     * rowY hold scaled coordinates, and elementLocation holds the assigned slot, staying
     * POINTER_BOTTOM until a pairing sets it. As a data class, equality covers every constructor
     * property, including the mutable ones, and the list remove calls compare with that equality.
     */
    data class DialElementState(
        val elementType: Element,
        var isText: Boolean = false,
        var isVariableIcon: Boolean = false,
        var rowX: Int = 0,
        var rowY: Int = 0,
        var elementLocation: ElementLocation = ElementLocation.POINTER_BOTTOM,
        var tintColor: Int = 0,
    ) {
        /**
         * Puts elementType and elementLocation first for the log lines.
         */
        override fun toString(): String {
            return "DialElementState(elementType=$elementType, elementLocation=$elementLocation, " +
                    "rowX=$rowX, rowY=$rowY, isText=$isText, isVariableIcon=$isVariableIcon, " +
                    "tintColor=$tintColor)"
        }
    }

    data class DialNumberTimeState(
        val elementType: NumberTime,
        val rowX: Int,
        val rowY: Int,
        val isTint: Boolean = false,
        var tintColor: Int = 0
    )

    /**
     * HOUR_H through MINUTE_L appear only in the time-digit states built by
     * getNumberDialElementStateList. The slot setters send them to their else branches.
     */
    enum class Element {
        STEP,
        HEART_RATE,
        DISTANCE,
        CALORIES,
        DATE,
        WEATHER,
        // 电池
        ELECTRICITY,
        EXERCISE_TIME,
        HOUR_H,
        HOUR_L,
        MINUTE_H,
        MINUTE_L,
    }

    enum class NumberTime {
        HOUR_H,
        HOUR_L,
        MINUTE_H,
        MINUTE_L,
    }

    /**
     * 元素的位置
     */
    enum class ElementLocation {
        /**
         * The POINTER_ values are produced only by setPointerDialElementCount, and the NUMBER_
         * values only by setNumDialElementCount.
         */
        POINTER_TOP,
        POINTER_BOTTOM,
        POINTER_LEFT,
        POINTER_RIGHT,
        NUMBER_TOP_LEFT,
        NUMBER_TOP_RIGHT,
        NUMBER_CENTER,
        NUMBER_LEFT,
        NUMBER_RIGHT,
    }
}
