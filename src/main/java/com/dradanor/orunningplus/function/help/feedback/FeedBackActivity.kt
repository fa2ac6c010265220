/*
 * Collects a problem report and hands it to an email app as a multi-image send intent. The screen
 * takes its text from three fields, the connected device, the app version and the phone. Images
 * picked in the gallery are stored in selectedMedia by onActivityResult and become attachments
 * when submit is tapped. The recipient is chosen once in initView from an intent extra. The theme
 * colors are applied at the end of initView, and initData pre-fills the model field from the
 * device info captured when the activity was built.
 */
package com.dradanor.orunningplus.function.help.feedback

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.orunningplus.config.Constants
import app.ble.query.DeviceManager2
import app.util.AppLogger
import app.main.core.util.GlideEngine as ImageEngine
import app.main.core.util.ThemeColorHelper
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.them.ToolbarTextView
import com.stflatam.stfkronos.R
import java.util.Locale

class FeedBackActivity : BaseActivity() {
    /**
     * Replaced as a whole on each gallery result; the submit handler turns each entry's b value
     * into an attachment Uri, so an empty list sends no images.
     */
    var selectedMedia: List<LocalMedia> = ArrayList()
    private var imgAdapter: SelectImgAdapter? = null
    /**
     * Read once when the activity is built and used only by initData; the submit handler asks
     * DeviceManager2 again for the BLE name.
     */
    private val deviceInfo = DeviceManager2.instance.getDeviceInfo()
    /**
     * Holds one address, swapped for the support address in initView when the launching intent
     * sets EXTRA_FLAG to true.
     */
    private var emailRecipients = arrayOf(Constants.DEFAULT_EMAIL)
    /**
     * Reset to true on every submit tap and cleared by any failed field check, so one empty field
     * is enough to block the chooser.
     */
    private var sendable = true
    private var deviceType: String = ""
    private var brandName: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_feed_back
    }

    override fun initView() {
        val title: String = getString(R.string.help_reportproblem)
        initToolbar(title, true)
        val flag = getIntent().getBooleanExtra(Constants.EXTRA_FLAG, false)
        if (flag) emailRecipients = arrayOf(Constants.SUPPORT_EMAIL)
        AppLogger.log("feedinitView $flag $emailRecipients")
        var thank = getString(R.string.feedback_respects)
        val name = DeviceManager2.instance.getDeviceVersion().getName() ?: ""
        thank = String.format(thank, name)
        findViewById<ThemeTextView>(R.id.ttv_text)!!.setText(thank)
        // Rebuilds the whole intent on every tap, so nothing from an earlier tap carries over
        // except the recipient array.
        findViewById<CardView>(R.id.cd_submit)!!.setOnClickListener(View.OnClickListener { v: View? ->
            val mediaList = selectedMedia
            sendable = true
            val intent: Intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            val bleName = DeviceManager2.instance.getDeviceInfo().getBleName()
            // A null BLE name becomes an empty string, and the body then shows only " V" plus the
            // version.
            deviceType = bleName ?: ""
            AppLogger.log("sendMail $emailRecipients")
            intent.putExtra(Intent.EXTRA_EMAIL, emailRecipients)
            var messagetext = ""
            val checkPermission = ContextCompat.checkSelfPermission(
                this@FeedBackActivity,
                Manifest.permission.READ_PHONE_STATE
            )
            // Validation and the body text are built only when READ_PHONE_STATE is granted;
            // otherwise messagetext stays empty, sendable stays true, and the chooser opens with
            // just the subject and attachments.
            if (checkPermission == PackageManager.PERMISSION_GRANTED) {
                val message = findViewById<EditText>(R.id.et_message).getText().toString().trim { it <= ' ' }
                // The three checks do not return early, so several toasts can show for one tap
                // when more than one field is empty.
                if (message.isEmpty()) {
                    showToast(R.string.tip_describe)
                    sendable = false
                }
                val deviceVersion = findViewById<EditText>(R.id.et_model).getText().toString().trim()
                if (deviceVersion.isEmpty()) {
                    showToast(R.string.tip_firmware)
                    sendable = false
                }
                // The brand is read from the field on every tap, so later edits are picked up.
                brandName = findViewById<EditText>(R.id.et_brand).getText().toString().trim()
                if (brandName.isEmpty()) {
                    showToast(R.string.tip_device_brand)
                    sendable = false
                }

                // Builds the user section as label, tab, value lines: brand, then BLE name
                // followed by " V" and the model field, then the issue label on its own line with
                // the message under it.
                messagetext =
                    (messagetext + OSportApplciation.getContext()
                        .getResources().getString(R.string.brand) + ":\t" + brandName + "\n" + OSportApplciation.getContext()
                        .getResources()
                        .getString(R.string.feedback_devicetype) + ":\t" + deviceType + " V" + deviceVersion + "\n" + OSportApplciation.getContext()
                        .getResources()
                        .getString(R.string.feedbackissure).toString() + ":\t" + "\n" + message
                            .toString() + "\n")
                // If the package lookup throws, versionName is null, and string concatenation
                // writes it as the text null in the APP line.
                val versionName: String? = synchronized(ThemeColorHelper) {
                    try {
                        packageManager.getPackageInfo(packageName, 0).versionName
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // Puts the app, phone model, Android release and language lines before the user
                // section, so the device facts come first in the body.
                messagetext = ("APP:\t"
                        + ThemeColorHelper.getAppCode(this@FeedBackActivity) + "," + versionName + ",Build:" + ThemeColorHelper.getBuildNumber(this@FeedBackActivity) + "\n" + OSportApplciation.getContext()
                    .getResources()
                    .getString(R.string.feedback_devicename).toString() + ":\t" + Build.BRAND + " " + Build.MODEL + "\n" + OSportApplciation.getContext()
                    .getResources()
                    .getString(R.string.feedback_system_os).toString() + ":\t" + "Android " + Build.VERSION.RELEASE + "\n" + "Language：\t" + Locale.getDefault().language + "\n"
                        + messagetext)
            }
            intent.putExtra(Intent.EXTRA_TEXT, messagetext)
            intent.putExtra(Intent.EXTRA_SUBJECT, " Android " + ThemeColorHelper.getAppCode(this@FeedBackActivity))
            val uriList: ArrayList<Uri?> = ArrayList<Uri?>()
            // Each entry becomes one EXTRA_STREAM Uri, in the order the gallery returned them.
            for (media in mediaList) {
                uriList.add(Uri.parse(media.b))
            }
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList)
            intent.setType("image/*")
            if (sendable) startActivity(Intent.createChooser(intent, getString(R.string.choose_email)))
        })
        // Opens the gallery picker; the result comes back through onActivityResult under request
        // code 188.
        findViewById<ImageView>(R.id.iv_addpic)!!.setOnClickListener(View.OnClickListener { v: View? ->
            // 构建相册
            val selector = PictureSelector(this@FeedBackActivity)
            val model = PictureSelectionModel(selector, 0)
            // 图片加载引擎单例
            if (ImageEngine.instance == null) {
                synchronized(ImageEngine::class.java) {
                    if (ImageEngine.instance == null) {
                        ImageEngine.instance = ImageEngine()
                    }
                }
            }
            model.c(ImageEngine.instance)
            model.a.r = 9
            model.a.s = 1
            model.a.F = 4
            model.a.q = 2
            model.a.s0 = true
            model.a.t0 = true
            model.a.u0_2 = false
            model.a.o0 = true
            model.d(".png")
            model.a.l0 = true
            model.a.U0 = 0.5f
            model.a.f1 = ""
            model.a.x0 = false
            model.a.m0 = true
            model.b(200, 200)
            model.a.F0 = true
            model.a.p0 = true
            model.a.y0 = true
            model.a.z0 = false
            model.a.D0 = true
            model.a.E0 = true
            model.e(false)
            model.a.I0 = true
            model.a.E = 100
            model.a.J0 = true
            model.a.H0 = true
            model.a.v = 0
            model.a.A = 15000
            model.a.B = 10000
            model.a.C = 30
            model.a.L0 = false
            // 打开相册，结果在 onActivityResult 中处理
            model.a(188)
        })
        // All theme colors below apply only when globalTextColor is set; the other color fields
        // are passed to toColorInt as they are, even if null.
        if (getThemeColor()?.globalTextColor != null) {
            findViewById<ToolbarTextView>(R.id.toolbar_title).setTextColor(ThemeColorHelper.toColorInt(getThemeColor()?.globalTextColor))
            findViewById<RelativeLayout>(R.id.toolbar).setBackgroundColor(ThemeColorHelper.toColorInt(getThemeColor()?.navBackColor))
            findViewById<ThemeTextView>(R.id.ttv_text).setTextColor(ThemeColorHelper.toColorInt(getThemeColor()?.grayTextColor))
            findViewById<ThemeTextView>(R.id.tv_brand).setTextColor(ThemeColorHelper.toColorInt(getThemeColor()?.globalTextColor))
            findViewById<EditText>(R.id.et_brand).setTextColor(ThemeColorHelper.toColorInt(getThemeColor()?.globalTextColor))
            findViewById<ThemeTextView>(R.id.tv_feedback_devicetype).setTextColor(ThemeColorHelper.toColorInt(getThemeColor()?.globalTextColor))
            findViewById<EditText>(R.id.et_model).setTextColor(ThemeColorHelper.toColorInt(getThemeColor()?.globalTextColor))
            findViewById<EditText>(R.id.et_message).setTextColor(ThemeColorHelper.toColorInt(getThemeColor()?.globalTextColor))
            findViewById<ThemeTextView>(R.id.tv_feed_feedback_gratitude).setTextColor(ThemeColorHelper.toColorInt(getThemeColor()?.grayTextColor))
            findViewById<ThemeTextView>(R.id.tv_feed_submit).setTextColor(ThemeColorHelper.toColorInt(getThemeColor()?.globalTextColor))
            findViewById<EditText>(R.id.et_brand).setBackgroundColor(ThemeColorHelper.toColorInt(getThemeColor()?.homeCellBackColor))
            findViewById<EditText>(R.id.et_model).setBackgroundColor(ThemeColorHelper.toColorInt(getThemeColor()?.homeCellBackColor))
            findViewById<EditText>(R.id.et_message).setBackgroundColor(ThemeColorHelper.toColorInt(getThemeColor()?.homeCellBackColor))


            // The gray theme blends the first two background list entries left to right; any other
            // theme uses only the first entry as a solid color.
            if (getThemeColor()?.themeName == "gray") {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ThemeColorHelper.toColorInt(getBackGroundColorLists()?.get(0)),
                        ThemeColorHelper.toColorInt(getBackGroundColorLists()?.get(1))
                    )
                )
                findViewById<LinearLayout>(R.id.ll_feed_back_bgk).setBackground(
                    gradientDrawable
                )
            } else {
                findViewById<LinearLayout>(R.id.ll_feed_back_bgk).setBackgroundColor(
                    ThemeColorHelper.toColorInt(getBackGroundColorLists()?.get(0))
                )
            }
        }

        // The back arrow is tinted only when navImageColor is set and the theme is not white.
        if (getThemeColor()?.navImageColor != null) {
            if (getThemeColor()?.themeName != "white") {
                val imgStr: String? = getThemeColor()?.navImageColor
                // An empty string falls back to the white color resource; any other value goes to
                // Color.parseColor, which throws IllegalArgumentException if it cannot read the
                // string.
                val color: Int =
                    if (imgStr == "" && TextUtils.isEmpty(imgStr)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                        imgStr
                    )
                findViewById<ImageView>(R.id.iv_back)!!.setColorFilter(color)
            }
        }
    }

    override fun initData() {
        // Pre-fills the version used in the " V" part of the body and blocks touch focus, so the
        // value comes from the device rather than from typing.
        findViewById<EditText>(R.id.et_model).setText(deviceInfo.getVersion())
        findViewById<EditText>(R.id.et_model).setFocusableInTouchMode(false)
    }

    override fun initInfo() {
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled pick, leaves the current selection and list
        // untouched.
        if (resultCode == RESULT_OK && requestCode == 188) {
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            selectedMedia = selectList
            // Each result sets a fresh 4-column grid and a new adapter, so the list shows only the
            // latest selection.
            findViewById<RecyclerView>(R.id.rv_iamges).setLayoutManager(
                GridLayoutManager(
                    this,
                    4
                )
            )
            imgAdapter = SelectImgAdapter(selectedMedia)
            imgAdapter?.openLoadAnimation(1)
            imgAdapter?.isFirstOnly(false)
            (findViewById<RecyclerView?>(R.id.rv_iamges) as RecyclerView?)!!.setAdapter(
                imgAdapter
            )
            // A child click removes that image from the adapter's list.
            imgAdapter?.setOnItemChildClickListener { adapter, view, position ->
                adapter.remove(position)
            }
        }
    }


    override fun onClick(v: View) {
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
