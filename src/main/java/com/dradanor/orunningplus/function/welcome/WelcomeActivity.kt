package com.dradanor.orunningplus.function.welcome

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.function.main.MainActivity
import com.stflatam.stfkronos.R
import unnamed.WelcomeAnimationRunnable

/**
 * The splash the app starts on: the logo fades and grows in; when the splash time is up the
 * animations are stopped (WelcomeAnimationRunnable) and the tab screen opens.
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

    override fun initData() {}

    override fun onClick(v: View) {}

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val SPLASH_MILLIS = 2000L

        /** Leaves the splash for the tab screen. */
        @JvmStatic
        fun goNext(activity: WelcomeActivity) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    }
}
