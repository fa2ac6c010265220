package app.base.common.feature.display

import android.view.View
import android.widget.PopupWindow
import app.event.EventMessage
import app.main.core.util.PreferenceHelper
import com.dradanor.orunningplus.function.display.DisplaySetActivity
import org.greenrobot.eventbus.EventBus

/*
 * The home-layout popup of the display settings: the four layout icons pick a type (0 rows, 1
 * circles, 2 squares, 3 details), OK stores it under TODAY_TYPE and tells the home screen to
 * rebuild its first page (MAIN_REFRESH_VIEW), Cancel drops the pick, and the screen brightens again
 * when the popup goes.
 */

open class DisplayTypeClickListener(private val activity: DisplaySetActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.todayType = type
        activity.setTypeIcons(type)
    }
}

class RowClickListener(activity: DisplaySetActivity) : DisplayTypeClickListener(activity, 0)

class CircleClickListener(activity: DisplaySetActivity) : DisplayTypeClickListener(activity, 1)

class SquaresClickListener(activity: DisplaySetActivity) : DisplayTypeClickListener(activity, 2)

class SpecificClickListener(activity: DisplaySetActivity) : DisplayTypeClickListener(activity, 3)

class PopupPositiveListener(private val activity: DisplaySetActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        PreferenceHelper.putInt("TODAY_TYPE", activity.todayType)
        EventBus.getDefault().post(EventMessage("MAIN_REFRESH_VIEW"))
        activity.popupWindow.dismiss()
    }
}

class PopupNegativeListener(private val activity: DisplaySetActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.todayType = PreferenceHelper.getInt("TODAY_TYPE", 3)
        activity.popupWindow.dismiss()
    }
}

class PopupDismissListener(private val activity: DisplaySetActivity) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        activity.setWindowAlpha(1f)
    }
}
