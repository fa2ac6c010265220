/*
 * Starts the Google sign-in for the fitness scope as soon as data loads. onActivityResult ignores
 * resultCode and reads the outcome from the last signed-in account through GoogleFitManager, so a
 * cancelled dialog still counts as authorized when the scope was granted before. The flag is
 * stored, the event posted, and the screen closed.
 */
package com.dradanor.orunningplus.function.googleFit

import android.content.Intent
import android.view.View
import app.event.EventMessage
import app.main.core.util.PreferenceHelper
import com.dradanor.orunningplus.base.BaseActivity
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.stflatam.stfkronos.R
import org.greenrobot.eventbus.EventBus

/**
 * Connects Google Fit: asks the Google account for the fitness scope, then stores the outcome (GOOGLE_FIT_IS_OPEN),
 * tells the screens (GOOGLEFIT_AUTHORIZE_SUCCESS or _FAILED) and closes.
 */
class GoogleFitActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_google_fit

    override fun initInfo() {}

    override fun initView() {
        initToolbar(getString(R.string.settings_googlefit), true)
    }

    override fun initData() {
        // The fitness scope is requested together with the other listed scope.
        val options = GoogleSignInOptions(3, arrayListOf(GoogleSignInOptions.c, Scope(GoogleFitManager.SCOPE_FITNESS)),
            null, false, false, false, null, null, HashMap(), null)
        startActivityForResult(GoogleSignInClient(this, options).signInIntent, REQUEST_AUTHORIZE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are ignored and the screen stays open.
        if (requestCode != REQUEST_AUTHORIZE) return
        // Authorization is taken from the account's granted scopes, not from whether the dialog
        // succeeded.
        val authorized = GoogleFitManager.getInstance().isAuthorized(this)
        PreferenceHelper.putBoolean("GOOGLE_FIT_IS_OPEN", authorized)
        EventBus.getDefault().post(EventMessage(if (authorized) "GOOGLEFIT_AUTHORIZE_SUCCESS" else "GOOGLEFIT_AUTHORIZE_FAILED"))
        if (!authorized) showToast(getString(R.string.google_fit_failed))
        finish()
    }

    override fun onClick(v: View) {}

    companion object {
        /**
         * Matches the sign-in result in onActivityResult.
         */
        private const val REQUEST_AUTHORIZE = 1
    }
}
