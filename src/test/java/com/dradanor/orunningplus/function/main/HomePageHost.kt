package com.dradanor.orunningplus.function.main

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Shows a home page as the tab screen's first page does (until MainActivity is in the build). */
class HomePageHost<F : Fragment>(val page: F) {
    val controller: ActivityController<FragmentActivity> = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    val activity: FragmentActivity = controller.get()

    init {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun close() {
        controller.pause().stop().destroy()
    }
}
