/*
 * Lets the user pick how the display graph is shown and open the theme screen, all wired up in
 * initView. A bottom popup holds four layout icons: setTypeIcons highlights the one matching
 * todayType, and the listener classes receive this activity. Theme colours from getThemeColor()
 * tint the toolbar, labels, back arrow, popup and background. checkToUpdateDial asks a remote
 * ThemeService for dial and theme data at most once a day. On success, ThemeDataConsumer stores
 * each item and saves the time as FIRM_CHECK_TIME, which gates the next request.
 */
package com.dradanor.orunningplus.function.display

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import app.base.common.feature.display.CircleClickListener
import app.base.common.feature.display.PopupDismissListener
import app.base.common.feature.display.PopupNegativeListener
import app.base.common.feature.display.PopupPositiveListener
import app.base.common.feature.display.RowClickListener
import app.base.common.feature.display.SpecificClickListener
import app.base.common.feature.display.SquaresClickListener
import app.util.AppLogger
import app.main.core.util.PreferenceHelper
import app.base.common.util.RetrofitClient
import app.main.core.util.ThemeColorHelper
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.function.themeColor.DisplaySetThemeActivity
import com.dradanor.orunningplus.function.themeColor.ThemeColorBean
import com.dradanor.orunningplus.function.themeColor.ThemeService
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.them.ToolbarTextView
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.k
import com.vicpin.krealmextensions.p
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class DisplaySetActivity : BaseActivity() {
    /**
     * One PopupWindow is created with the activity and reused on every row click; only its content
     * view is replaced each time.
     */
    var popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val displayOptions = listOf(OSportApplciation.getContext().resources.getString(R.string.row),
        OSportApplciation.getContext().resources.getString(R.string.display_cic),
        OSportApplciation.getContext().resources.getString(R.string.display_card),
        OSportApplciation.getContext().resources.getString(R.string.display_card))
    /**
     * Read once, when the activity is constructed, from the TODAY_TYPE preference, defaulting to
     * 3. With the default, the specific/detail icon is highlighted when the popup opens.
     */
    var todayType = PreferenceHelper.getInt("TODAY_TYPE", 3)
    /**
     * The four icon fields are null until the first popup is inflated. Each click on the row
     * reassigns them to the new popup's views, so setTypeIcons only affects the latest popup.
     */
    var rowIcon: ImageView? = null
    var circleIcon: ImageView? = null
    var squaresIcon: ImageView? = null
    var specificIcon: ImageView? = null
    /**
     * Read from the THEME preference with default 2; themeIndex starts as a copy of it.
     */
    var savedTheme = PreferenceHelper.getInt("THEME",2)
    var themeIndex = savedTheme

    override fun getLayoutId(): Int {
        return R.layout.activity_display_set
    }

    /**
     * Sets up the toolbar, the popup trigger, theme colouring and the theme-screen trigger. If the
     * theme has no name yet, it first tries a remote refresh through checkToUpdateDial, which
     * still respects the one-day gate.
     */
    override fun initView() {
        if (getThemeColor()?.themeName==null) {
            checkToUpdateDial()
        }
        val title = getString(R.string.settings_display)
        initToolbar(title, true)
        PreferenceHelper.getInt("TODAY_TYPE",3)

            findViewById<View>(R.id.ll_row)!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    var dataList = listOf(getString(R.string.row),getString(R.string.display_cic),getString(R.string.display_card))


                    // A fresh popup view is inflated on every click, so the theme colours and
                    // listeners below are applied again each time.
                    val popupView = LayoutInflater.from(this@DisplaySetActivity).inflate(R.layout.pop_display, null);
                    rowIcon = popupView.findViewById<ImageView>(R.id.iv_row)
                    circleIcon = popupView.findViewById<ImageView>(R.id.iv_circle)
                    squaresIcon = popupView.findViewById<ImageView>(R.id.iv_squares)
                    specificIcon = popupView.findViewById<ImageView>(R.id.iv_specific)

                    // Popup text and background are themed only when a global text colour exists.
                    // Otherwise the layout's own colours stay. An empty cell background colour
                    // falls back to white.
                    if (getThemeColor()?.globalTextColor!=null) {
                        val title = popupView.findViewById<ThemeTextView>(R.id.tv_pop_display_positive_title)!!
                        title.setTextColor(if (getThemeColor()?.globalTextColor == ""&& TextUtils.isEmpty(getThemeColor()?.globalTextColor))  resources.getColor(R.color.white) else Color.parseColor(getThemeColor()?.globalTextColor))
                        val tv_pop_display_negtive = popupView.findViewById<ThemeTextView>(R.id.tv_pop_display_negtive)!!
                        tv_pop_display_negtive.setTextColor(if (getThemeColor()?.globalTextColor == ""&& TextUtils.isEmpty(getThemeColor()?.globalTextColor))  resources.getColor(R.color.white) else Color.parseColor(getThemeColor()?.globalTextColor))
                        val tv_pop_display_positive = popupView.findViewById<ThemeTextView>(R.id.tv_pop_display_positive)!!
                        tv_pop_display_positive.setTextColor(if (getThemeColor()?.globalTextColor == ""&& TextUtils.isEmpty(getThemeColor()?.globalTextColor))  resources.getColor(R.color.white) else Color.parseColor(getThemeColor()?.globalTextColor))
                        val ll_pop_display_bgk = popupView.findViewById<LinearLayout>(R.id.ll_pop_display_bgk)!!
                        ll_pop_display_bgk.setBackgroundColor(if (getThemeColor()?.homeCellBackColor == ""||TextUtils.isEmpty(getThemeColor()?.homeCellBackColor))  resources.getColor(R.color.white) else Color.parseColor(getThemeColor()?.homeCellBackColor))

                    }
                    val tvcancle1 = popupView.findViewById<ThemeTextView>(R.id.tv_pop_display_negtive)!!
                    val tvsure = popupView.findViewById<ThemeTextView>(R.id.tv_pop_display_positive)!!
                    tvsure.setOnClickListener(PopupPositiveListener(this@DisplaySetActivity))
                    tvcancle1.setOnClickListener(PopupNegativeListener(this@DisplaySetActivity))
                    // Each icon listener is built with this activity, so it can call back into
                    // setTypeIcons and the popup fields.
                    rowIcon?.setOnClickListener(RowClickListener(this@DisplaySetActivity))//行
                    circleIcon?.setOnClickListener(CircleClickListener(this@DisplaySetActivity))//圈出
                    squaresIcon?.setOnClickListener(SquaresClickListener(this@DisplaySetActivity))//方块
                    specificIcon?.setOnClickListener(SpecificClickListener(this@DisplaySetActivity))//细节
                    popupWindow.contentView = popupView
                    popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    popupWindow.width = WindowManager.LayoutParams.MATCH_PARENT
                    popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
                    popupWindow.isOutsideTouchable = true
                    popupWindow.isFocusable = true
                    popupWindow.isClippingEnabled = false
                    // The y offset runs from 1 to 0 of the parent's height, so over 200 ms the
                    // content slides up from the bottom edge, speeding up as it goes.
                    val animation = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                        Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f)
                    animation.interpolator = AccelerateInterpolator()
                        animation.duration = 200
                    // The popup is shown only if it is not already visible, so a repeated click
                    // does not stack a second animation or dim. The icons are set before showing,
                    // so the saved choice is visible at once.
                    if (!popupWindow.isShowing) {
                        setTypeIcons(todayType)
                        AppLogger.d("currType $todayType")
                            popupWindow.showAtLocation(findViewById<View>(R.id.ll_main), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0);

                        popupView.startAnimation(animation);
                        // Dims the whole activity window to half opacity while the popup is up.
                        setWindowAlpha(0.5f)
                    }
                    //设置popupwindow消失时的监听

                    popupWindow.setOnDismissListener(PopupDismissListener(this@DisplaySetActivity))

                }
            })
        // Toolbar, labels and background are recoloured only when the theme defines a global text
        // colour. The secondary label uses the grey text colour instead.
        if (getThemeColor()?.globalTextColor!=null) {
            findViewById<RelativeLayout>(R.id.toolbar)!!.setBackgroundColor(ThemeColorHelper.getColor(getThemeColor()?.navBackColor))
            findViewById<ToolbarTextView>(R.id.toolbar_title)!!.setTextColor(ThemeColorHelper.getColor(getThemeColor()?.globalTextColor))
            findViewById<ThemeTextView>(R.id.dispaly_graph)!!.setTextColor(ThemeColorHelper.getColor(getThemeColor()?.globalTextColor))
            findViewById<ThemeTextView>(R.id.tv_theme)!!.setTextColor(ThemeColorHelper.getColor(getThemeColor()?.globalTextColor))
            findViewById<ThemeTextView>(R.id.tv_them)!!.setTextColor(ThemeColorHelper.getColor(getThemeColor()?.grayTextColor))
            // For the "gray" theme, the background is a left-to-right gradient between the first
            // two colours of getBackGroundColorLists(). Every other theme uses only the first
            // colour as a solid fill.
            if (getThemeColor()?.themeName=="gray") {

                val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(ThemeColorHelper.getColor(getBackGroundColorLists()?.get(0)), ThemeColorHelper.getColor(getBackGroundColorLists()?.get(1)))) //创建drawable
                findViewById<LinearLayout>(R.id.ll_main)!!.background = gd
            }else{
                findViewById<LinearLayout>(R.id.ll_main)!!.setBackgroundColor(ThemeColorHelper.getColor(getBackGroundColorLists()?.get(0)))
            }

        }
        // The back arrow is tinted with navImageColor for any theme except "white", which keeps
        // the icon's own colour. An empty value falls back to white.
        if (getThemeColor()?.navImageColor!=null) {
            if (getThemeColor()?.themeName!="white") {
                findViewById<ImageView>(R.id.iv_back)!!.setColorFilter(if (getThemeColor()?.navImageColor == ""&& TextUtils.isEmpty(getThemeColor()?.navImageColor))  resources.getColor(R.color.white) else Color.parseColor(getThemeColor()?.navImageColor))
            }
           }
        // Opening the theme screen requires network access and stored theme data. On API 23 and
        // above, a network counts only if it has a Wi-Fi, cellular or Ethernet transport. Older
        // versions only check that the active network is connected.
        findViewById<RelativeLayout>(R.id.ll_display_them)!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                var isHasNetwork = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                    if (networkCapabilities != null) {
                        // online over wifi, cellular or ethernet
                        isHasNetwork = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    }
                } else {
                    val activeNetworkInfo: NetworkInfo? = manager.activeNetworkInfo
                    isHasNetwork = activeNetworkInfo != null && activeNetworkInfo.isConnected
                }
                // With network available, a nameless theme triggers the refresh first. Note that
                // the refresh result arrives asynchronously, so this click only sees data stored
                // earlier.
                if (isHasNetwork) {
                    if (getThemeColor()?.themeName==null) {
                        checkToUpdateDial()
                    }
                // The theme screen opens only when k() on DataColorBean returns at least one item;
                // the early return skips the toast. Without network, or with network but no items,
                // the permission_networkstate toast is shown.
                if (DataColorBean().k().size!=0){
                    startTo(DisplaySetThemeActivity::class.java)
                    return
                } }
                showToast(R.string.permission_networkstate)
            }

        })
    }
    /**
     * Changes the alpha of the activity window's own attributes, so the whole screen behind the
     * popup fades. Writing the attributes back is what applies the change.
     */
    fun setWindowAlpha(bgAlpha: Float) {
        val lp: WindowManager.LayoutParams = window.attributes
        lp.alpha = bgAlpha
        window.attributes = lp
    }

    /**
     * Marks exactly one of the four popup icons as selected. The mapping is 0 for row, 1 for
     * circle, 2 for squares and 3 for specific. Any other value matches no branch and leaves all
     * icons unchanged. Icons that are still null are skipped by the safe calls.
     */
    fun setTypeIcons(type: Int) {
        val selectMapIcon = R.mipmap.graph_rows_selected
        val unSelectMapIcon = R.mipmap.graph_rows_gray
        val selectTerrainIcon = R.mipmap.graph_circles_selected
        val unSelectTerrainIcon = R.mipmap.graph_circles_gray
        val selectSquaresIcon = R.mipmap.graph_squares_selected
        val unSelectSquaresIcon = R.mipmap.graph_squares_gray
        val selectSquaresIcon1 = R.mipmap.graph_detail_selected
        val unSelectSquaresIcon1 = R.mipmap.graph_detail

        when (type) {
            0 -> {
                rowIcon?.setImageResource(selectMapIcon)
                circleIcon?.setImageResource(unSelectTerrainIcon)
                squaresIcon?.setImageResource(unSelectSquaresIcon)
                specificIcon?.setImageResource(unSelectSquaresIcon1)
            }
            1 -> {
                rowIcon?.setImageResource(unSelectMapIcon)
                circleIcon?.setImageResource(selectTerrainIcon)
                squaresIcon?.setImageResource(unSelectSquaresIcon)
                specificIcon?.setImageResource(unSelectSquaresIcon1)
            }
            2 -> {
                rowIcon?.setImageResource(unSelectMapIcon)
                circleIcon?.setImageResource(unSelectTerrainIcon)
                squaresIcon?.setImageResource(selectSquaresIcon)
                specificIcon?.setImageResource(unSelectSquaresIcon1)
            }
            3 -> {
                rowIcon?.setImageResource(unSelectMapIcon)
                circleIcon?.setImageResource(unSelectTerrainIcon)
                squaresIcon?.setImageResource(unSelectSquaresIcon)
                specificIcon?.setImageResource(selectSquaresIcon1)
            }
        }
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    /**
     * A shared singleton completion callback for the dial request that only writes a log line.
     */
    class CompleteLogAction : Action {
        companion object {
            val instance = CompleteLogAction()
        }

        override fun run() {
            AppLogger.d("key 测试完成")
        }
    }
    /**
     * A shared singleton error callback that casts its argument to Throwable and logs the message.
     */
    class ErrorLogConsumer : Consumer<Any> {
        companion object {
            val instance = ErrorLogConsumer()
        }

        override fun accept(t: Any?) {
            AppLogger.d("key 测试失败 ${(t as Throwable).message}")
        }
    }
    /**
     * A shared singleton success callback. It expects a ThemeColorBean and does nothing when its
     * data list is null.
     */
    class ThemeDataConsumer : Consumer<Any> {
        companion object {
            val instance = ThemeDataConsumer()
        }

        override fun accept(t: Any?) {
            var data = (t as ThemeColorBean).data
            data?.let {
                // First calls c() on a new DataColorBean, then calls p() on every received item.
                // The check time is recorded only after all items are handled.
                DataColorBean().c()

                it.forEach  {
                    it.p()
                }
                //更新时间
                val currentTime = System.currentTimeMillis()
                // Saved only on success, so a failed request leaves the old time in place and the
                // next call retries.
                PreferenceHelper.putLong("FIRM_CHECK_TIME", currentTime)
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * Skips the request unless more than 86,400,000 ms (24 × 60 × 60 × 1000) have passed since
     * FIRM_CHECK_TIME. With the default of 0, the first call always proceeds. The service URL
     * comes from the remote config key otav2_url and must be non-empty and start with "http". The
     * request runs on the IO scheduler and its callbacks run on the main thread.
     */
    fun checkToUpdateDial() {
        val lastTime = PreferenceHelper.getLong("FIRM_CHECK_TIME", 0)
        if ( System.currentTimeMillis() - lastTime > 24 * 60 * 60 * 1000) {
            // 当前距离上次更新的时间是否超过一天, 超过一天才更新
            val url = OSportApplciation.firebaseRemoteConfig.getString("otav2_url")
            if (url.isNotEmpty() && (url.startsWith("https") || url.startsWith("http"))) {
                val retrofit = RetrofitClient.RetrofitBuilder.getRetrofit(url)
                val service = retrofit.create(ThemeService::class.java)
                // Sends the signature, the timestamp as text and the literal "1" to requestDial.
                // Results go to the three singleton callbacks above.
                service.requestDial(ThemeColorHelper.getSignature(this), ThemeColorHelper.getTimestamp(this).toString(), "1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DisplaySetActivity.ThemeDataConsumer.instance, DisplaySetActivity.ErrorLogConsumer.instance, DisplaySetActivity.CompleteLogAction.instance)
            }
        } else {
            // Logs the stored check time and the current time when the one-day window has not yet
            // passed.
            AppLogger.d("不需要 $lastTime  ${System.currentTimeMillis()}")
        }
    }

    override fun onClick(view:View){
    }

}
