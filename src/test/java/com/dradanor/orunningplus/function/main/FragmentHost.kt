package com.dradanor.orunningplus.function.main

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Shows a fragment in a plain activity, as its host screen shows it (the home pages: until MainActivity is in the build). */
class FragmentHost<F : Fragment>(val page: F) {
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
