/*
 * Handles the redirect back from Strava authorization: when the activity is opened by an
 * ACTION_VIEW intent, it takes the authorization code from the URI query and exchanges it through
 * StravaAuthApi. The request runs on an IO thread, and its result goes to a StravaAuthCallback
 * built with this activity on the main thread. showResult shows the outcome and enables the check
 * button, which leads back to MainActivity. initView applies the current theme colours to the
 * toolbar, background, texts and back icon.
 */
package com.dradanor.orunningplus.function.strava

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.function.main.MainActivity
import com.stflatam.stfkronos.R

import com.dradanor.orunningplus.function.strava.StravaAuthApi
import app.sport.core.function.strava.StravaAuthCallback
import app.util.AppLogger
import app.base.common.util.RetrofitClient
import app.main.core.util.ThemeColorHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_strava_respone.*

class StravaResponeActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_strava_respone
    }

    override fun onClick(v: View) {
    }

    override fun initInfo() {

    }

    override fun initView() {
        initToolbar(getString(R.string.strava_title), false)
        // finish() takes this screen off the back stack, so Back from MainActivity does not come
        // back here.
        btn_check.setOnClickListener {
            val intent: Intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
        val themeColor = themeColor
        // Theme colours are applied only when a global text colour is set, and the nav background
        // colour is used for both the toolbar and the page.
        if (themeColor?.globalTextColor != null) {
            toolbar.setBackgroundColor(ThemeColorHelper.toColor(themeColor?.navBackColor))
            ll_strava_respone_bgk.setBackgroundColor(ThemeColorHelper.toColor(themeColor?.navBackColor))
            toolbar_title.setTextColor(ThemeColorHelper.toColor(themeColor?.globalTextColor))
            tv_Respone_message.setTextColor(ThemeColorHelper.toColor(themeColor?.globalTextColor))
            btn_check.setTextColor(ThemeColorHelper.toColor(themeColor?.globalTextColor))

        }
        val colorText = themeColor?.navImageColor
        // The back icon is tinted except in the white theme; an empty colour string falls back to
        // the white resource, and any other value goes to Color.parseColor.
        if (themeColor?.navImageColor != null && themeColor?.themeName != "white") {
            iv_back.setColorFilter(if (colorText == "" && TextUtils.isEmpty(colorText)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(colorText))
        }
    }

    override fun initData() {
        val intent = intent
        val action = intent.action //获取该intent的action
        // Launches with any other action show no result at all, and neither does a URI with no
        // query (see the early return below).
        if (Intent.ACTION_VIEW == action) {   //行为判断
            val uri = intent.data  //获取授权返回的数据
            AppLogger.log("授权返回   " + uri?.path)
            if (uri != null) {
                val queryStr = uri.query  //获取返回数据的查询语句
                if (queryStr == null) {
                    return
                }
                if (queryStr.contains("code")) {
                    // The query is split on '&', and every piece containing "code=" has that text
                    // removed, so the last match wins; for example "state=x&code=abc&scope=read"
                    // gives "abc", and no match leaves code empty.
                    val querStrArray = queryStr.split(("[&]").toRegex()).toTypedArray()
                    var code = ""
                    for (s in querStrArray) {
                        if (s.contains("code=")) {
                            code = s.replace("code=", "")
                        }
                    }
                    // Only whether a code arrived is logged, not the code itself.
                    AppLogger.log("onCreate: code received  " + code.isNotEmpty())
                    val clientId = getString(R.string.strava_client_id)
                    val clientSecret = getString(R.string.strava_client_key)
                    // The code is exchanged with the "authorization_code" grant type, and the
                    // callback receives the response on the main thread.
                    RetrofitClient.getRetrofitTree(com.dradanor.orunningplus.config.Constants.BASE_URL)
                            .create<StravaAuthApi>(StravaAuthApi::class.java)
                            .exchangeToken(clientId, clientSecret, code, "authorization_code")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(StravaAuthCallback(this@StravaResponeActivity))
                    // Returning here skips the failure screen; showResult(false) is reached only
                    // when there is no URI or the query lacks "code".
                    return
                }
            }
            showResult(false)
        }
    }

    fun showResult(success: Boolean) {
        // Posting to the UI thread lets this be called from any thread.
        runOnUiThread {
            if (success) {
                tv_Respone_message.animateText(getString(R.string.strava_success))

            } else {
                Glide.with(this@StravaResponeActivity).load(R.mipmap.strava_failed).into(iv_respone)
                tv_Respone_message.animateText(getString(R.string.strava_file))
            }
            // The button is enabled after either outcome, so the user can always leave.
            btn_check.isEnabled = true

        }
    }
}
