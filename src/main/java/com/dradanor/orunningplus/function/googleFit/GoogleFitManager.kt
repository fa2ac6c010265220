package com.dradanor.orunningplus.function.googleFit

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.Scope

/** Whether the phone's Google account lets the app write the workouts to Google Fit. */
class GoogleFitManager private constructor() {

    fun isAuthorized(activity: Activity): Boolean =
        GoogleSignIn.getLastSignedInAccount(activity)?.t()?.contains(Scope(SCOPE_FITNESS)) == true

    companion object {
        const val SCOPE_FITNESS = "https://www.googleapis.com/auth/fitness.activity.write"
        private val instance = GoogleFitManager()

        @JvmStatic
        fun getInstance(): GoogleFitManager = instance
    }
}
