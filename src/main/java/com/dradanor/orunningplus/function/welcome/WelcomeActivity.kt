package com.dradanor.orunningplus.function.welcome

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import app.base.common.util.RetrofitClient
import app.main.core.util.PreferenceHelper
import app.main.core.util.ThemeColorHelper
import app.startup.RequestErrorConsumer
import app.startup.ThemeColorSaver
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.themeColor.ThemeService
import com.stflatam.stfkronos.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import unnamed.WelcomeAnimationRunnable

/**
 * The splash the app starts on: the logo fades and grows in while the colour themes are fetched (once
 * a day, ThemeColorSaver); when the splash time is up the animations are stopped
 * (WelcomeAnimationRunnable) and the first-start guide or the tab screen opens.
 */
class WelcomeActivity : BaseActivity() {

    private val handler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int = R.layout.activity_welcome

    override fun initInfo() {}

    override fun initView() {
        val logo = findViewById<View>(R.id.iv_welcome_logo)
        val fadeIn = ObjectAnimator.ofFloat(logo, "alpha", 0f, 1f).setDuration(SPLASH_MILLIS)
        val growIn = AnimatorSet().setDuration(SPLASH_MILLIS)
        growIn.playTogether(
            ObjectAnimator.ofFloat(logo, "scaleX", 0.6f, 1f),
            ObjectAnimator.ofFloat(logo, "scaleY", 0.6f, 1f)
        )
        fadeIn.start()
        growIn.start()
        handler.postDelayed(WelcomeAnimationRunnable(0, this, fadeIn, growIn), SPLASH_MILLIS)
    }

    override fun initData() {
        val url = OSportApplciation.firebaseRemoteConfig.getString("otav2_url")
        if (System.currentTimeMillis() - PreferenceHelper.getLong("FIRM_CHECK_TIME", 0) > 24 * 60 * 60 * 1000 && url.startsWith("http")) {
            RetrofitClient.RetrofitBuilder.getRetrofit(url).create(ThemeService::class.java)
                .requestDial(ThemeColorHelper.getSignature(this), ThemeColorHelper.getTimestamp(this).toString(), "1")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(ThemeColorSaver.INSTANCE as Consumer<Any>, RequestErrorConsumer.INSTANCE as Consumer<Throwable>)
        }
    }

    override fun onClick(v: View) {}

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val SPLASH_MILLIS = 2000L

        /**
         * Leaves the splash for the first-start guide on a fresh install (IS_FIRST, which MainActivity clears,
         * still unset), else for the tab screen.
         */
        @JvmStatic
        fun goNext(activity: WelcomeActivity) {
            val first = PreferenceHelper.getBoolean("IS_FIRST", true)
            activity.startActivity(Intent(activity, if (first) InitUserInfoActivity::class.java else MainActivity::class.java))
            activity.finish()
        }
    }
}
