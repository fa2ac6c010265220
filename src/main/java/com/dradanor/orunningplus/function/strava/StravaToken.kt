package com.dradanor.orunningplus.function.strava

import app.main.core.util.PreferenceHelper

/** Strava's answer to a token request: the access token, its type, when it ends and the token that renews it. */
class StravaToken(
    val token_type: String? = null,
    val access_token: String? = null,
    val refresh_token: String? = null,
    val expires_at: Long = 0
) {
    /** The Authorization header value, kept as the STRAVA_TOKEN preference ("null null" when the answer had none). */
    fun authorization() = "$token_type $access_token"

    fun store() {
        PreferenceHelper.put("STRAVA_TOKEN", authorization())
        PreferenceHelper.put("REFRESH_TOKEN", refresh_token ?: "")
    }
}
