/*
 * Shows the details of one recorded workout. A sticky EventBus event supplies the SportBean, and
 * its GPS points are loaded from Realm by sport id. bindSportBean fills the summary numbers, the
 * heart-rate zones and the heart chart. onMapReady draws the route, a numbered marker at each
 * kilometre, and one pace bar per segment. The sticky event is delivered while initView registers,
 * before the map fragment is requested. So sportBean and gpsList are normally already set when
 * onMapReady reads them. Sharing either sends the static illustration through ResourceHelper, or
 * stitches a map snapshot above a capture of ll_detail.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import app.core.main.util.DateFormatter as DateHelper
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.GpsBean
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.config.Constants
import com.dradanor.orunningplus.config.SportTypes
import app.event.EventMessage
import com.dradanor.orunningplus.function.strava.StravaAuthApi
import com.dradanor.orunningplus.function.web.WebViewActivity
import app.ble.query.DeviceManager2
import app.ble.query.SportIdFilter
import app.util.AppLogger
import app.main.core.util.ColorUtils
import app.core.main.util.DateFormatter
import com.dradanor.orunningplus.utils.PaceFormatter
import app.main.core.util.PreferenceHelper
import app.main.core.util.ResourceHelper
import app.base.common.util.RetrofitClient
import com.dradanor.orunningplus.view.Progress.ProgressBar
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.querySorted

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Sort

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import k.n.f.x.b0_2

import kotlinx.android.synthetic.main.activity_sport_details.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The screen is built in initView. The data arrives through onGetEvent and the map through
 * onMapReady. Most fields hold state that these three steps hand to one another.
 */
class SportDetailsActivity : BaseActivity(), OnMapReadyCallback {
    /**
     * These are the GPS points whose sport id matches the bean, loaded in onGetEvent. When this is
     * null or empty, bindSportBean shows a static illustration instead of the map, and onMapReady
     * draws nothing.
     */
    var gpsList: List<GpsBean>? = null
    /**
     * This holds the workout taken from the last SPORT_DATE or SPORT_GPS_DATE event. onMapReady
     * reads it, and so does the illustration choice in bindSportBean.
     */
    var sportBean: SportBean? = null

    /**
     * This stays null until onMapReady runs. Until then the share button's map branch does
     * nothing, because it goes through googleMap?.
     */
    var googleMap: GoogleMap? = null

    /**
     * This holds the kilometres walked since the last kilometre marker. Only 1 km is subtracted
     * when a marker is placed, so the remainder carries over. For example, 0.95 plus a 0.08 step
     * gives 1.03, which places a marker and leaves 0.03.
     */
    var totalDistance: Float = 0f
    /**
     * The abbreviation is resolved once, when the activity object is created, from the application
     * context rather than the activity.
     */
    private val minuteUnit = OSportApplciation.appContext().resources.getString(R.string.minuteshort)
    /**
     * This is reused for two values. It first holds the average pace text, then is overwritten
     * with the max pace for the "fastest" label.
     */
    private var paceText = "00'00\""
    /**
     * onMapReady fills this with one entry per GPS point: x is the index times the seconds per
     * point, and y is the negated, clamped pace.
     */
    private val paceEntries = mutableListOf<Entry>()
    /**
     * These are the heart-chart points. Each sample's x is its index times the seconds per sample,
     * and y is its bpm.
     */
    private val heartEntries = mutableListOf<Entry>()
    /**
     * These are the route points in GPS order. They feed the polyline, the centre of the camera
     * and the two end markers.
     */
    private val latLngs = ArrayList<LatLng>()

    /**
     * These are the points of the kilometre segment now being collected. They are averaged and
     * then cleared each time a kilometre marker is placed.
     */
    var gpsBeans = ArrayList<GpsBean>()

    override fun getLayoutId() = R.layout.activity_sport_details

    override fun initInfo() {
    }

    override fun initData() {
    }

    /**
     * The order matters here. Registering first makes the sticky event bind the data
     * synchronously, before the map fragment is created and getMapAsync is called.
     */
    override fun initView() {
        registerEventBus(this)
        //返回
        iv_back.apply {
            setColorFilter(ContextCompat.getColor(OSportApplciation.appContext(), R.color.toolbarIconColor))
            setOnClickListener { finish() }
        }


        AppLogger.e("运动详情 $sportBean ")

        // The Strava button either starts the OAuth login or refreshes the stored token. It only
        // becomes visible after onMapReady has drawn a route.
        iv_strava.apply {
            setColorFilter(ContextCompat.getColor(OSportApplciation.appContext(), R.color.toolbarIconColor))
            setOnClickListener {
                // 检验是否过期
                val stravaToken = PreferenceHelper.getString("STRAVA_TOKEN", "")
                // An empty string, "null" and "null null" are all treated as having no stored
                // token.
                if (stravaToken == "" || stravaToken == "null null" || stravaToken == "null") {
                    AppLogger.e("token为空  进行登录")
                    val uri = Uri.parse(Constants.BASE_URL + "/oauth/mobile/authorize")
                            .buildUpon()
                            .appendQueryParameter("client_id", this@SportDetailsActivity.resources.getString(R.string.strava_client_id))
                            .appendQueryParameter("redirect_uri", "xs://" + this@SportDetailsActivity.packageName + "/stravaRespone")
                            .appendQueryParameter("response_type", "code")
                            .appendQueryParameter("approval_prompt", "auto")
                            .appendQueryParameter("scope", "activity:write")
                            .build()
                    val intent = Intent(this@SportDetailsActivity, WebViewActivity::class.java)
                    intent.putExtra(Constants.WEB_URL, uri.toString())
                    startActivity(intent)
                } else {
                    AppLogger.e("检测token是否过期 ${PreferenceHelper.getString("REFRESH_TOKEN", "")}")
                    // When a token exists, the refresh call runs on the io scheduler and is
                    // observed on the main thread. StravaCallback handles the result.
                    RetrofitClient.forUrl(Constants.BASE_URL)
                            .create(StravaAuthApi::class.java)
                            .refreshToken(getString(R.string.strava_client_id), getString(R.string.strava_client_key), "refresh_token",
                                    PreferenceHelper.getString("REFRESH_TOKEN", ""))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(StravaCallback(this@SportDetailsActivity))
                }
            }
        }

        // To start with, the tab strip has only the overview title. onMapReady later replaces this
        // with map plus overview, once a route exists.
        nts_date.setTitles(R.string.overview)
        //详情

        setupTabStrip()


        //地图
        val supportMapFragment = SupportMapFragment.newInstance()
        // The map fragment is added without waiting for the commit to run. getMapAsync then calls
        // onMapReady later, on the main thread.
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.fl_map_detail, supportMapFragment)
        fragmentTransaction.commit()
        supportMapFragment.getMapAsync(this)
        fl_map_container.setScrollView(scrollView)


        // The label is built from two resource strings joined by a space.
        tv_heart_str.text = "${OSportApplciation.appContext().resources.getString(R.string.today_avg)} ${OSportApplciation.appContext().resources.getString(R.string.manage_hr)}"

        // The share button calls the empty onClick, picks a share path, and calls onClick again
        // 1000 ms later.
        iv_share.apply {
            setColorFilter(ContextCompat.getColor(OSportApplciation.appContext(), R.color.toolbarIconColor))
            setOnClickListener {
                this@SportDetailsActivity.onClick(it)
                // When the illustration is visible (no GPS), the file share helper is used.
                // Otherwise the map snapshot is stitched above the detail area.
                if (iv_imageView.visibility == View.VISIBLE) {
                    ResourceHelper.shareFile(this@SportDetailsActivity, this@SportDetailsActivity)
                } else {
                    googleMap?.apply {


                        // The snapshot callback runs asynchronously. The combined image is
                        // therefore built and shared later, after the delayed onClick may already
                        // have run.
                        snapshot { bitmap ->
                            val captureView = ArrayList<Bitmap>()
                            // The map snapshot bitmap can be null; nothing is shared then.
                            if (bitmap == null) return@snapshot
                            captureView.add(bitmap)
                            captureView.add(b0_2.s(ll_detail))

                            //获取当前背景颜色
                            AppLogger.e("initView:  color = ${OSportApplciation.appContext().resources.getString(R.color.white)}")
                            // The colour resource is read as a string and parsed below. It is only
                            // painted as the canvas background when the string is non-empty.
                            val layoutColor = OSportApplciation.appContext().resources.getString(R.color.white)
                            // The output canvas is as wide as the widest capture and as tall as
                            // all the captures stacked. For example, a 1080x800 snapshot and a
                            // 1080x1500 detail capture give 1080x2300.
                            var width = captureView[0].width
                            var height = captureView[0].height
                            for (i in 1 until captureView.size) {
                                if (width < captureView[i].width)
                                    width = captureView[i].width
                                height += captureView[i].height
                            }

                            val bitmapTemp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(bitmapTemp)
                            if (layoutColor.isNotEmpty()) {
                                canvas.drawColor(Color.parseColor(layoutColor))
                            }

                            val paint = Paint()
                            paint.isDither = true
                            // 各截图依次纵向拼接
                            canvas.drawBitmap(captureView[0], 0f, 0f, paint)
                            // Each capture is drawn at a y offset equal to the summed heights of
                            // the captures above it. In the example above, the detail capture
                            // starts at y = 800.
                            var captureHeight = 0
                            for (i in 1 until captureView.size) {
                                captureHeight += captureView[i - 1].height
                                canvas.drawBitmap(captureView[i], 0f, captureHeight.toFloat(), paint)
                            }
                            val saveBitmapToFile = ResourceHelper.saveBitmapToFile(bitmapTemp)


                            val shareIntent1 = Intent()
                            shareIntent1.action = Intent.ACTION_SEND
                            shareIntent1.type = "image/*"
                            shareIntent1.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ResourceHelper.getContext(),
                                    Constants.FILE_PROVIDER_AUTHORITY, saveBitmapToFile))
                            startActivity(Intent.createChooser(shareIntent1, getString(R.string.today_str_share)))
                        }
                    }
                }
                // Whatever path was taken, the second onClick call is queued on the main looper
                // after one second.
                Handler(Looper.getMainLooper()).postDelayed({
                    this@SportDetailsActivity.onClick(it)
                }, 1000)
            }
        }


        // Theming only happens when the theme defines globalTextColor. Values get globalTextColor,
        // and labels get grayTextColor.
        if (getThemeColor()?.globalTextColor != null) {
            tv_sport_type.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.globalTextColor))
            tv_distance.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.globalTextColor))
            tv_user_name.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.globalTextColor))
            tv_sport_hr.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.globalTextColor))
            tv_sport_details_time.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.globalTextColor))
            tv_sport_details_pace.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.globalTextColor))
            tv_unit.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.globalTextColor))
            tv_kcal.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.globalTextColor))
            tv_sport_details_distance.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.globalTextColor))
            tv_steps2.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.globalTextColor))
            tv_heart_str.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.grayTextColor))
            tv_total.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.grayTextColor))
            tv_pace_str.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.grayTextColor))
            tv_sport_details_distance_suffix.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.grayTextColor))
            tv_total2.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.grayTextColor))
            tv_sport_time.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.grayTextColor))
            tv_str_km.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.grayTextColor))
            tv_sport_details_calories.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.globalTextColor))
            // These views are looked up inside ll_heart with !!, so they must exist in that
            // layout.
            ll_heart.findViewById<ThemeTextView>(R.id.tv_heart_1)!!.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.globalTextColor))
            ll_heart.findViewById<ThemeTextView>(R.id.tv_heart_2)!!.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.globalTextColor))
            ll_heart.findViewById<ThemeTextView>(R.id.tv_heart_3)!!.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.globalTextColor))
            ll_heart.findViewById<ThemeTextView>(R.id.tv_heart_4)!!.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.globalTextColor))
            ll_heart.findViewById<ThemeTextView>(R.id.tv_heart_5)!!.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.globalTextColor))
            ll_heart.findViewById<ThemeTextView>(R.id.tv_heart_6)!!.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.globalTextColor))
            ll_heart.findViewById<ThemeTextView>(R.id.tv_sport_chart_hr_zone)!!.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.globalTextColor))
            ll_heart.findViewById<ThemeTextView>(R.id.tv_hr_max)!!.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.globalTextColor))
            ll_heart.findViewById<ThemeTextView>(R.id.tv_heart_rate_threshold)!!.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.globalTextColor))
            ll_heart.findViewById<ThemeTextView>(R.id.tv_heart_rate_aerobic)!!.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.globalTextColor))
            ll_heart.findViewById<ThemeTextView>(R.id.tv_heart_rate_easy)!!.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.globalTextColor))
            ll_heart.findViewById<ThemeTextView>(R.id.tv_heart_rate_warmup)!!.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.globalTextColor))
            ll_heart.findViewById<ThemeTextView>(R.id.tv_heart_rate_nozone)!!.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.globalTextColor))
            heart_chart_fastest.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.globalTextColor))
            heart_chart_agerage.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.globalTextColor))
            tv_manage_hr.setTextColor(ColorUtils.parseThemeColor(getThemeColor()?.globalTextColor))
            // The "gray" theme gets a left-to-right gradient of the first two background colours.
            // Every other theme gets a solid fill of the first colour.
            if (getThemeColor()?.themeName == "gray") {


                val colors = intArrayOf(ColorUtils.parseThemeColor(getBackGroundColorLists()?.get(0)), ColorUtils.parseThemeColor(getBackGroundColorLists()?.get(1)))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                ll_sport_bgk.background = gradientDrawable
            } else {
                ll_sport_bgk.setBackgroundColor(ColorUtils.parseThemeColor(getBackGroundColorLists()?.get(0)))
            }
        }
        // The nav icons are retinted only for themes other than "white" that define navImageColor.
        if (getThemeColor()?.navImageColor != null) {
            if (getThemeColor()?.themeName != "white") {
                // An empty navImageColor falls back to white. Any other value goes through
                // Color.parseColor.
                iv_back.setColorFilter(if (getThemeColor()?.navImageColor == "" && TextUtils.isEmpty(getThemeColor()?.navImageColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(getThemeColor()?.navImageColor))
                iv_share.setColorFilter(if (getThemeColor()?.navImageColor != "" || !TextUtils.isEmpty(getThemeColor()?.navImageColor)) Color.parseColor(getThemeColor()?.navImageColor) else ContextCompat.getColor(this, R.color.white))
            }
        }

    }

    /**
     * The avatar and user name are refreshed from the DeviceManager2 session on every resume. A
     * null path or name leaves the current content in place.
     */
    override fun onResume() {
        super.onResume()
        if (sport_user_image != null) {
            sport_user_image.bringToFront()
            val iconPath = DeviceManager2.session().user.iconPath
            val name = DeviceManager2.session().user.name
            if (iconPath != null) {
                Glide.with(this).load(iconPath).into(sport_user_image)
            }
            if (name != null) {
                tv_user_name.text = name
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * The illustration choice reads the gpsList and sportBean fields, while every value shown
     * comes from bean. Callers set both fields before calling this, as onGetEvent does.
     */
    fun bindSportBean(bean: SportBean) {
        // With no GPS points, the map container is hidden and a per-sport illustration is shown in
        // its place.
        if (gpsList.isNullOrEmpty()) {
            iv_imageView.visibility = View.VISIBLE
            fl_map_detail.visibility = View.GONE
            if (sportBean != null) {
                // Gender 1 selects the male image for models 1 to 7. Models 8 to 21 have a single
                // image, and any other model falls back to the male walk image.
                val isMale = DeviceManager2.session().user.gender == 1
                val img = when (sportBean?.model) {
                    1 -> if (isMale) R.mipmap.map_walk_male else R.mipmap.map_walk_female
                    2 -> if (isMale) R.mipmap.map_running_male else R.mipmap.map_running_female
                    3 -> if (isMale) R.mipmap.map_runindoor_male else R.mipmap.map_runindoor_female
                    4 -> if (isMale) R.mipmap.map_climbing_male else R.mipmap.map_climbing_female
                    5 -> if (isMale) R.mipmap.map_crossrun_male else R.mipmap.map_crossrun_female
                    6 -> if (isMale) R.mipmap.map_cycling_male else R.mipmap.map_cycling_female
                    7 -> if (isMale) R.mipmap.map_swimming_male else R.mipmap.map_swimming_female
                    8 -> R.mipmap.map_badminton_male
                    9 -> R.mipmap.map_baseball_male
                    10 -> R.mipmap.map_basketball_male
                    11 -> R.mipmap.map_football_male
                    12 -> R.mipmap.map_skipping_male
                    13 -> R.mipmap.map_tabletennis_male
                    14 -> R.mipmap.map_volleyball_male
                    15 -> R.mipmap.map_yoga_male
                    16 -> R.mipmap.map_tennis
                    17 -> R.mipmap.map_rower
                    18 -> R.mipmap.map_elliptical
                    19 -> R.mipmap.map_stair_climber
                    20 -> R.mipmap.map_workout
                    21 -> R.mipmap.map_golf
                    else -> R.mipmap.map_walk_male
                }
                iv_imageView.setImageResource(img)
            }

        } else {
            iv_imageView.visibility = View.GONE
            fl_map_detail.visibility = View.VISIBLE
        }
        //类型


        val sportType = when (bean.model) {
            1 -> OSportApplciation.appContext().resources.getString(R.string.sport_type_walk)
            2 -> OSportApplciation.appContext().resources.getString(R.string.sport_type_run)
            3 -> OSportApplciation.appContext().resources.getString(R.string.sport_type_runindoor)
            4 -> OSportApplciation.appContext().resources.getString(R.string.sport_type_hiking)
            5 -> OSportApplciation.appContext().resources.getString(R.string.sport_type_cross_run)
            6 -> OSportApplciation.appContext().resources.getString(R.string.sport_type_cycing)
            7 -> OSportApplciation.appContext().resources.getString(R.string.sport_type_swim)
            8 -> OSportApplciation.appContext().resources.getString(R.string.sport_type_badminton)
            9 -> OSportApplciation.appContext().resources.getString(R.string.sport_type_baseball)
            10 -> OSportApplciation.appContext().resources.getString(R.string.sport_type_basketball)
            11 -> OSportApplciation.appContext().resources.getString(R.string.sport_type_football)
            12 -> OSportApplciation.appContext().resources.getString(R.string.sport_type_skipping)
            13 -> OSportApplciation.appContext().resources.getString(R.string.sport_type_tabletennis)
            14 -> OSportApplciation.appContext().resources.getString(R.string.sport_type_volleyball)
            15 -> OSportApplciation.appContext().resources.getString(R.string.sport_type_yoga)
            16 -> OSportApplciation.appContext().resources.getString(R.string.sport_type_tennis)
            17 -> OSportApplciation.appContext().resources.getString(R.string.sport_type_rower)
            18 -> OSportApplciation.appContext().resources.getString(R.string.sport_type_elliptical)
            19 -> OSportApplciation.appContext().resources.getString(R.string.sport_type_stairClimber)
            20 -> OSportApplciation.appContext().resources.getString(R.string.sport_type_workout)
            21 -> OSportApplciation.appContext().resources.getString(R.string.sport_type_golf)
            else -> OSportApplciation.appContext().resources.getString(R.string.sport_type_walk)
        }
        tv_sport_type.text = sportType

        //距离单位
        var distance = bean.distance
        // When the CURR_UNIT preference is 1, only the displayed distance is scaled by 0.6213712
        // and relabelled. The pace calculations below still use the unscaled bean.distance.
        if (PreferenceHelper.getInt("CURR_UNIT", 0) == 1) {
            distance *= 0.6213712f
            tv_str_km.text = OSportApplciation.appContext().resources.getString(R.string.imdistanceunit)
        }
        // The value is shown with two decimals, and any comma decimal separator is replaced with a
        // dot. For example, 5.126 becomes "5.13" even in a locale that would print "5,13".
        tv_distance.text = DecimalFormat("0.00").format(distance).replace(',', '.')

        //卡路里
        val calories = bean.calories
        tv_sport_details_calories.text = DecimalFormat("0.00").format(calories).replace(',', '.')
        //时间
        tv_sport_details_time.text = DateFormatter.formatDuration(bean.sportTime.toInt())

        //步数
        tv_sport_details_distance.text = bean.step.toString()

        //心率
        if (DeviceManager2.session().device.deviceType == "DEVICE_CRP") {
            var hrAverage = 0
            if (bean.date != null) {

                val date = bean.date!!
                // The window ends sportTime seconds after the start, in milliseconds. For example,
                // 1800 s of sport gives an end 1,800,000 ms after date.
                val date2 = Date(bean.date!!.time + bean.sportTime * 1000)
                val hrs = HeartRateBean().querySorted("date", Sort.DESCENDING, DateFilter(date, date2))
                AppLogger.e(" hrs.size = ${hrs.size}  ")
                var hrSum = 0
                for (hr in hrs) {
                    hrSum += hr.heartrate
                }
                hrAverage = b0_2.D(hrSum, hrs.size, 0).toInt()
            }
            bean.avgHeart = hrAverage
        }

        //如果表不支持心率   不显示心率内容
        if (!PreferenceHelper.getBoolean("device_support_hr", false) || bean.avgHeart <= 0) {
            rl_heart.visibility = View.GONE
        } else {
            tv_sport_hr.text = "${bean.avgHeart} ${OSportApplciation.appContext().resources.getString(R.string.today_bpm_oneup)}"
        }


        //计算配速（平均配速）
        if (
            SportTypes.paceSportIds.contains(bean.model)
        ) {
            // Sports listed in SportTypes.paceSportIds show average pace with its unit. Every
            // other sport uses the currentPace and currentUnit variants with the current-speed
            // label.
            paceText = PaceFormatter.avgPace(bean.distance, bean.sportTime)
            tv_unit.text = PaceFormatter.avgUnit()
            tv_pace_str.text = OSportApplciation.appContext().resources.getString(R.string.sport_avg_pace)
        } else {
            paceText = PaceFormatter.currentPace(bean.distance, bean.sportTime)
            tv_unit.text = PaceFormatter.currentUnit()
            tv_pace_str.text = OSportApplciation.appContext().resources.getString(R.string.gps_current_avgpeed)
        }
        tv_sport_details_pace.text = paceText

        // The average label is set first. paceText is then replaced with the max pace if there is
        // one; if not, the "fastest" label repeats the average text.
        ttv_avg_pace.text = "${getString(R.string.today_avg)} $paceText"
        val maxPace = bean.maxPace
        if (maxPace != null) {
            paceText = PaceFormatter.formatPace(maxPace)
        }
        ttv_fast_pace.text = "${getString(R.string.sport_chart_pace_fast)} $paceText"

        tv_sport_time.text = DateHelper.formatDate(bean.date, "yyyy-MM-dd HH:mm")

        //名字
        tv_user_name.text = DeviceManager2.session().user.name


        // GPS is queried again here so that cycling (model 6) falls back to calories-only only
        // when it has no points.
        val sportIdFilter = SportIdFilter(bean.id)
        val findAll = GpsBean().query(sportIdFilter)

        // Cycling always hides the steps tile. Models 7 to 16 always hide steps and switch to
        // calories-only, whatever GPS data exists.
        when (bean.model) {
            6 -> {
                if (findAll.isEmpty()) {
                    //只显示卡路里
                    bindCaloriesOnly(bean)
                }
                rl_step.visibility = View.GONE
            }

            7, 8, 9, 10, 11, 12, 13, 14, 15, 16 -> {
                rl_step.visibility = View.GONE
                //只显示卡路里
                bindCaloriesOnly(bean)
            }
        }
        // The pace row is hidden whenever avgPace is null, even though its text was filled above.
        if (bean.avgPace == null) {
            rl_pace.visibility = View.GONE
        }


        //心率图表
        heartEntries.clear()

        // heartArray is a colon-separated list of bpm samples. A trailing colon is stripped so
        // that split does not produce an empty last element, which toFloat could not parse.
        var hearts = bean.heartArray

        val sportTimeSec = bean.sportTime
        if (!hearts.isNullOrEmpty()) {
            ll_heart.visibility = View.VISIBLE
            //去掉末尾的":"
            if (hearts.substring(hearts.length - 1) == ":") {
                hearts = hearts.substring(0, hearts.length - 1)
            }

            heartEntries.clear()
            //分成多份
            val hearArr = hearts.split(":")
            AppLogger.e("hearts  $hearts  heartArray $hearArr  sportTimeSec $sportTimeSec")
            val v = sportTimeSec.toFloat()
            // Each sample stands for an equal share of the workout. For example, 1800 s and 600
            // samples give 3 s per sample, and sample i is drawn at x = i * 3.
            val per = v / hearArr.size
            var lightly = 0F
            var aerobic = 0F
            var fitIn = 0F
            var exert = 0F
            var maximum = 0F
            var overweight = 0F

            // 按心率区间累计时长
            for ((index, i) in hearArr.withIndex()) {
                val f = i.toFloat()

                heartEntries.add(Entry(index * per, f))
                val heartRate = i.toInt()
                when {
                    heartRate > 178 -> exert += per
                    heartRate in 159..178 -> fitIn += per
                    heartRate in 139..158 -> aerobic += per
                    heartRate in 119..138 -> maximum += per
                    heartRate in 99..118 -> lightly += per
                    else -> overweight += per
                }
            }
            heart_chart_fastest.text = "${getString(R.string.sport_chart_pace_fast)} ${bean.maxHeart}"
            heart_chart_agerage.text = "${getString(R.string.today_avg)} ${bean.avgHeart}"

            // Each zone shows its accumulated seconds as a duration, and its bar is that time
            // divided by the total sport time. For example, 600 s out of 1800 s gives 0.333.
            tv_heart_1.text = "${DateFormatter.formatDuration(exert.toInt())} $minuteUnit"
            pv_heart_1.setPercent(exert / v)

            tv_heart_2.text = "${DateFormatter.formatDuration(fitIn.toInt())} $minuteUnit"
            pv_heart_2.setPercent(fitIn / v)

            tv_heart_3.text = "${DateFormatter.formatDuration(aerobic.toInt())} $minuteUnit"
            pv_heart_3.setPercent(aerobic / v)

            tv_heart_4.text = "${DateFormatter.formatDuration(maximum.toInt())} $minuteUnit"
            pv_heart_4.setPercent(maximum / v)

            tv_heart_5.text = "${DateFormatter.formatDuration(lightly.toInt())} $minuteUnit"

            pv_heart_5.setPercent(lightly / v)
            tv_heart_6.text = "${DateFormatter.formatDuration(overweight.toInt())} $minuteUnit"
            pv_heart_6.setPercent(overweight / v)


            val color = ContextCompat.getColor(OSportApplciation.appContext(), R.color.pick_heart_color)
            // The heart line is drawn as a filled horizontal Bezier curve with no circles, in
            // pick_heart_color with fill alpha 80.
            val linkHeart = LineDataSet(heartEntries, "")


            linkHeart.setColor(color)
            linkHeart.setCircleColor(color)
            linkHeart.setLineWidth(1f)//线宽
            linkHeart.setDrawFilled(true)
            linkHeart.setDrawCircles(false)
            linkHeart.fillColor = color
            linkHeart.fillAlpha = 80//填充透明度
            linkHeart.mode = LineDataSet.Mode.HORIZONTAL_BEZIER

            bc_heart_chart.apply {
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                axisRight.isEnabled = false// 隐藏右侧Y轴
                legend.isEnabled = false
                xAxis.setDrawAxisLine(true)
                xAxis.setDrawGridLines(false)// 隐藏x轴网格线
                // Starting the x axis at -0.5 leaves a small margin before the first sample at x =
                // 0.
                xAxis.axisMinimum = -0.5f
                if (getThemeColor()?.globalTextColor != null) {
                    xAxis.textColor = if (getThemeColor()?.globalTextColor == "" && TextUtils.isEmpty(getThemeColor()?.globalTextColor)) ContextCompat.getColor(this@SportDetailsActivity, R.color.white) else Color.parseColor(getThemeColor()?.globalTextColor)
                    xAxis.axisLineColor = if (getThemeColor()?.globalTextColor == "" && TextUtils.isEmpty(getThemeColor()?.globalTextColor)) ContextCompat.getColor(this@SportDetailsActivity, R.color.white) else Color.parseColor(getThemeColor()?.globalTextColor)

                }
                xAxis.valueFormatter = HeartAxisFormatter()
                description.isEnabled = false// 隐藏对象描述
                axisLeft.setLabelCount(7, false)// 设置 label 数量
                if (getThemeColor()?.globalTextColor != null) {
                    axisLeft.textColor = if (getThemeColor()?.globalTextColor == "" && TextUtils.isEmpty(getThemeColor()?.globalTextColor)) ContextCompat.getColor(this@SportDetailsActivity, R.color.white) else Color.parseColor(getThemeColor()?.globalTextColor)
                    axisLeft.gridColor = if (getThemeColor()?.globalTextColor == "" && TextUtils.isEmpty(getThemeColor()?.globalTextColor)) ContextCompat.getColor(this@SportDetailsActivity, R.color.white) else Color.parseColor(getThemeColor()?.globalTextColor)
                    axisLeft.axisLineColor = if (getThemeColor()?.globalTextColor != "" || !TextUtils.isEmpty(getThemeColor()?.globalTextColor)) Color.parseColor(getThemeColor()?.globalTextColor) else ContextCompat.getColor(this@SportDetailsActivity, R.color.white)
                }
                axisLeft.axisMinimum = 0F
                // The y range is fixed at 0 to 199 bpm, whatever the sample values are.
                axisLeft.axisMaximum = 199F
                axisLeft.setDrawAxisLine(false)
                axisLeft.enableGridDashedLine(5F, 5F, 0F)// 虚线网格


                // Values are hidden on the line. The chart is redrawn and animated along x over
                // 1000 ms.
                val lineData = LineData(linkHeart)
                lineData.setDrawValues(false)//数值
                data = lineData
                invalidate()
                animateX(1000)

            }


        }


    }


    /**
     * 添加地图显示
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onMapReady(map: GoogleMap) {
        // The map is stored first, so the share button can take snapshots even when there is no
        // route to draw.
        googleMap = map

        paceEntries.clear()
        // Nothing is drawn unless sportBean and gpsList are already set. Because also is inline,
        // the return on an empty list exits onMapReady itself, which leaves the tab strip with its
        // single title.
        sportBean?.also { bean ->

            gpsList?.also { allGps ->
                if (allGps.isEmpty())
                    return
                //计算  每段 gps 所统计的时间
                val sportTimeSec = bean.sportTime.toFloat() / allGps.size
                // Starting from the first point makes the first step's distance zero.
                var previousGps = allGps.first()
                val list = mutableListOf<HashMap<String, Int>>()
                val data = allGps.toMutableList()
                var indexPostion = 0
                allGps.forEachIndexed { index, gps ->
                    latLngs.add(LatLng(gps.lat!!, gps.lon!!))
                    // A missing pace counts as 0, and the value is clamped to the range 0 to 1080.
                    // The clamped value is used only for the chart entries.
                    var pace = gps.pace ?: 0
                    if (pace < 0) pace = 0
                    if (pace > 1080) pace = 1080
                    // 与上一个点的球面距离（公里，精确到米）
                    val lon1 = previousGps.lon!!
                    val lat1 = previousGps.lat!!
                    val lon2 = gps.lon!!
                    val lat2 = gps.lat!!
                    val radLat1 = Math.toRadians(lat1)
                    val radLat2 = Math.toRadians(lat2)
                    val radLonDiff = Math.toRadians(lon1) - Math.toRadians(lon2)
                    val halfSinLat = Math.pow(Math.sin((radLat1 - radLat2) / 2), 2.0)
                    val cosProduct = Math.cos(radLat2) * Math.cos(radLat1)
                    // This is the haversine great-circle distance with a radius of 6378.137 km. It
                    // is rounded to whole metres and then converted to km. For example, 12.4 m
                    // becomes 12 m and adds 0.012.
                    totalDistance += Math.round(Math.asin(Math.sqrt(Math.pow(Math.sin(radLonDiff / 2), 2.0) * cosProduct + halfSinLat)) * 2 * 6378.137 * 1000).toFloat() / 1000
                    AppLogger.e("totalDistance  $totalDistance   indexPostion  $indexPostion   $gps")
                    gpsBeans.add(gps)
                    // A marker goes down each time the running distance passes 1 km. The segment
                    // counter gives each marker its number, starting at 1.
                    if (totalDistance > 1f) {
                        totalDistance -= 1f
                        indexPostion++
                        val latLngPoint = LatLng(gps.lat!!, gps.lon!!)
                        //判断有 gps 并且走过一公里就在地图上绘制个图标

                        val view = LayoutInflater.from(this@SportDetailsActivity).inflate(R.layout.layout_map_cicle_view, null)
                        view.findViewById<ThemeTextView>(R.id.tv_index)!!.text = "$indexPostion"
                        val icon = ResourceHelper.createMarkerIcon(this@SportDetailsActivity, view)
                        //添加点
                        AppLogger.e("添加坐标点 $latLngPoint")
                        googleMap!!.addMarker(
                                MarkerOptions().apply {
                                    icon(icon)
                                    position(latLngPoint)
                                    title("$indexPostion ${ResourceHelper.getStringRes(R.string.kmdistanceunit)}")
                                    draggable(false)
                                }
                        )

                        //每公里平均配速
                        var paceSum = 0
                        // The segment's average pace is the integer mean of the raw paces of its
                        // points, including the current point. For example, 300, 310 and 320 give
                        // 930 / 3 = 310.
                        for (item in gpsBeans) {
                            paceSum += item.pace ?: 0
                        }
                        val perKMAvgPace = paceSum / gpsBeans.size
                        val paceMap = HashMap<String, Int>()
                        paceMap.put("avgPace", perKMAvgPace)

                        // A segment's time is its point count times the seconds per point. For
                        // example, 150 points at 2 s give 300.
                        paceMap.put("time", (gpsBeans.size * sportTimeSec).toInt())

                        list.add(paceMap)
                        // The finished segment's points are removed from data, so that data ends
                        // up holding only the tail after the last full kilometre.
                        data.removeAll(gpsBeans)
                        gpsBeans.clear()
                    }
                    // The clamped pace is negated through a string round-trip. For example, a pace
                    // of 300 becomes the y value -300f.
                    paceEntries.add(Entry(index * sportTimeSec, "-$pace".toInt().toFloat()))
                    previousGps = gps
                }


                //剩余部分配速和时间
                var pace = data.map(GpsBean::getPace).mapNotNull {
                    it
                }.sum()
                val perKMAvgPace = b0_2.C(pace, data.size).toInt()
                val paceMap = HashMap<String, Int>()
                paceMap.put("avgPace", perKMAvgPace)
                paceMap.put("time", (data.size * sportTimeSec).toInt())

                if (data.isNotEmpty()) list.add(paceMap)

                if (list.isNotEmpty()) {


                    // Bars are scaled against the largest segment average, so the slowest segment
                    // fills its bar. For example, averages of 300 and 360 give 0.833 and 1.0.
                    var max = 0
                    for (item in list) {
                        val avgPace = item["avgPace"]!!
                        if (max < avgPace) {
                            max = avgPace
                        }
                    }
                    list.forEachIndexed { index, item ->
                        val avgpace = item["avgPace"]!!
                        val time = item["time"]!!
                        var perProgress = avgpace.toFloat() / max
                        // Each segment gets a row labelled with its 1-based index and its
                        // formatted pace. The last row carries a "< " prefix and shows its time
                        // through formatCount.
                        val pace_view_root = ll_pace_line_view.run { LayoutInflater.from(this@SportDetailsActivity).inflate(R.layout.layout_pace_line, null) }
                        pace_view_root.findViewById<ProgressBar>(R.id.pv_pace_1)!!.setPercent(perProgress,
                                "${if ((index + 1) == list.size) "< " else "  "}${index + 1}   ${PaceFormatter.formatPace(avgpace.toFloat())}")
                        pace_view_root.findViewById<ThemeTextView>(R.id.tv_pace_1)!!.text = DateFormatter.formatCount(time)
                        // Each row is given full width, wrapped height and a 10 px top margin.
                        val ll = LinearLayout.LayoutParams(-1, -2)
                        ll.topMargin = 10

                        ll_pace_line_view.addView(pace_view_root, ll)


                    }
                }


                // The pace labels are set again from the bean. Pace sports also get a trailing "/"
                // after the main pace value.
                paceText = PaceFormatter.avgPace(bean.distance, bean.sportTime)
                if
                        (
                    SportTypes.paceSportIds.contains(bean.model)
                ) {
                    tv_sport_details_pace.text = "$paceText/"
                    tv_unit.text = PaceFormatter.avgUnit()
                }
                ttv_avg_pace.text = "${getString(R.string.today_avg)} $paceText"
                val maxPace = bean.maxPace
                if (maxPace != null) {
                    paceText = PaceFormatter.formatPace(maxPace)
                }
                ttv_fast_pace.text = "${getString(R.string.sport_chart_pace_fast)} $paceText"

                //绘制追踪路线
                //绑定路线头尾图标
                if (latLngs.isNotEmpty()) {
                    googleMap?.apply {
                        addPolyline(
                                PolylineOptions().apply {
                                    addAll(latLngs)
                                    width(10f)
                                    color(getColor(R.color.icon_green_color))
                                }
                        )
                        // The camera centres on the middle point of the route at zoom 15. For
                        // example, 901 points centre on index 450.
                        moveCamera(CameraUpdateFactory.newLatLngZoom(latLngs[latLngs.size / 2], 15f))
                    }
                    val startDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.map_start)
                    val endDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.map_end)


                    //终点
                    googleMap?.addMarker(MarkerOptions().icon(endDescriptor).position(latLngs.first()).draggable(false))
                    //起点
                    googleMap?.addMarker(MarkerOptions().icon(startDescriptor).position(latLngs.last()).draggable(false))

                    //只有GPS解析成功后 才显示STRAVA TB
                    iv_strava.visibility = View.VISIBLE
                }
                // Once a route exists, the tab strip switches to map plus overview, and the tab
                // listener is attached again.
                nts_date.setTitles(R.string.map, R.string.overview)
                setupTabStrip()
            }


        }
    }

    /**
     * Because the subscription is sticky, an event posted before this activity registered is
     * delivered during registerEventBus in initView. POSTING runs the handler on the calling
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "SPORT_DATE" -> {

                // The GPS list is loaded before binding, because bindSportBean chooses between the
                // map and the illustration from gpsList.
                sportBean = event.data as SportBean
                AppLogger.e("显示运动报表  $sportBean")
                sportBean?.also {
                    val sportIdFilter = SportIdFilter(it.id)
                    gpsList = GpsBean().query(sportIdFilter)
                    bindSportBean(it)
                }

            }
            "SPORT_GPS_DATE" -> {
                nts_date.visibility = View.GONE
                ttv_done.visibility = View.VISIBLE
                sportBean = event.data as SportBean
                AppLogger.e("显示运动报表  $sportBean")
                sportBean?.also {
                    val sportIdFilter = SportIdFilter(it.id)
                    gpsList = GpsBean().query(sportIdFilter)
                    bindSportBean(it)
                }
                ttv_done.setOnClickListener {
                    finish()
                }
            }
            "STRAVA_SHARE_SUCCESS",
            "STRAVA_SHARE_FAILED" -> {
                // Both Strava result events share one branch. The inner when picks the success or
                // failure alert and its icon.
                when (event.type) {

                    "STRAVA_SHARE_SUCCESS" -> {
                        //提示成功
                        showAlert(getString(R.string.sport_strava_share_succeed), false, R.mipmap.icon_success, true)
                    }
                    "STRAVA_SHARE_FAILED" -> {
                        showAlert(OSportApplciation.appContext().resources.getString(R.string.sport_strava_share_fail),
                                false, R.mipmap.icon_fail, true)

                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * This reuses the large distance field to show calories with the calories unit, and hides the
     * pace/step row and the separate kcal tile. For cycling it runs after the unit label was set,
     * so it overrides that label.
     */
    fun bindCaloriesOnly(bean: SportBean) {
        ll_pace_step.visibility = View.GONE
        rl_kcal.visibility = View.GONE
        val calories = bean.calories
        tv_distance.text = DecimalFormat("0.00").format(calories).replace(',', '.')
        tv_str_km.text = getString(R.string.caloriesunit)
    }

    /**
     * This is left empty, so the two calls made around sharing have no effect here.
     */
    override fun onClick(v: View) {
    }


    companion object {
        /**
         * This is the index of the tab selected whenever the strip is set up.
         */
        const val STEPS = 0
    }

    /**
     * The strip is reset to tab 0 each time it is set up. Selecting a tab scrolls the page: 0 to
     * the top, 1 to the top of ll_detail, and 2 to the bottom.
     */
    fun setupTabStrip() {


        nts_date.setTabIndex(STEPS, true)
        nts_date.setOnTabStripSelectedIndexListener(object : NavigationTabStrip.OnTabStripSelectedIndexListener {
            override fun onStartTabSelected(title: String?, index: Int) {

            }

            override fun onEndTabSelected(title: String?, index: Int) {
                AppLogger.e("页面切换 title $title  Int $index ")
                when (index) {
                    0 -> scrollView.fullScroll(View.FOCUS_UP)
                    1 -> scrollView.scrollTo(0, ll_detail.top)
                    2 -> scrollView.fullScroll(View.FOCUS_DOWN)

                }
            }
        })
    }

}
