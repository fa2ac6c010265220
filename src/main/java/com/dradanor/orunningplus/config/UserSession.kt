package com.dradanor.orunningplus.config

import app.main.core.util.PreferenceHelper

/** The signed-in user's session on this phone; clearing it takes the app back to its first start. */
class UserSession private constructor() {

    fun clear() {
        PreferenceHelper.clear()
    }

    companion object {
        private val session = UserSession()

        @JvmStatic
        fun getInstance(): UserSession = session
    }
}
