package com.dradanor.orunningplus.function.main

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import kotlinx.android.synthetic.main.activity_main.nsv_main
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Opens the tab screen as the app does and turns to the tab of this page (the first: the home page that TODAY_TYPE names). */
class MainTabHost<F : Fragment>(pageClass: Class<F>) {
    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity = controller.get()
    val page: F

    init {
        val tabs = activity.nsv_main.adapter as FragmentPagerAdapter
        activity.nsv_main.currentItem = (0 until tabs.count).first { pageClass.isInstance(tabs.getItem(it)) }
        shadowOf(Looper.getMainLooper()).idle()
        page = activity.supportFragmentManager.fragments.filterIsInstance(pageClass).single()
    }

    fun close() {
        controller.pause().stop().destroy()
    }
}
