/*
 * Exercises the main tab screen under Robolectric with a watch driven through WatchRule. open()
 * builds and sets up a MainActivity, records its controller so that the @After close tears down
 * every opened activity, and idles the watch. pages() reads the pager adapter's fragment classes,
 * tap() clicks a bottom-bar item by its title, and dialog() finds the one shown CommonDialog with
 * a given title. The tests cover the tab sets with and without a watch, declared permissions, the
 * home page swap, the privacy and firmware dialogs, the contacts tip and the double back press.
 */
package com.dradanor.orunningplus.function.main

import android.content.Intent
import android.content.pm.PackageManager
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import app.ble.query.WatchRule
import app.event.EventMessage
import app.main.core.util.PreferenceHelper
import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.config.PermissionConfig
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.function.main.clockface.ClockFaceFragment
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.function.main.sport.SportFragment
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.dradanor.orunningplus.function.settings.SystemSetActivity
import com.dradanor.orunningplus.service.BleService
import com.dradanor.orunningplus.view.CommonDialog
import com.stflatam.stfkronos.R
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_main.bnv_main
import kotlinx.android.synthetic.main.activity_main.nsv_main
import localserver.LocalServer
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val watch = WatchRule()

    /**
     * Holds the controller of each activity open() built; close() walks this list so no activity
     * outlives its test.
     */
    private val opened = mutableListOf<ActivityController<MainActivity>>()

    private fun open(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get().also { watch.idle() }

    @After
    fun close() = opened.forEach { it.pause().stop().destroy() }

    /**
     * getItem is called once for each position, so the list gives the fragment class each page
     * creates, in page order.
     */
    private fun pages(main: MainActivity) = (0 until main.nsv_main.adapter!!.count).map {
        (main.nsv_main.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(it).javaClass
    }

    private fun tap(view: View, title: String): Boolean {
        // Clicks the parent of the first TextView whose text equals the title and returns what
        // performClick returns. The search is depth first, and any() stops it at the first match.
        if (view is TextView && view.text == title) return (view.parent as View).performClick()
        return view is ViewGroup && (0 until view.childCount).any { tap(view.getChildAt(it), title) }
    }

    /**
     * single() fails the test when no showing dialog, or more than one, has this title, so each
     * lookup also asserts that the dialog is up.
     */
    private fun dialog(title: Int) = ShadowDialog.getShownDialogs().filterIsInstance<CommonDialog>()
        .single { it.isShowing && it.findViewById<TextView>(R.id.title)!!.text == it.context.getString(title) }

    @Test
    fun theTabsFollowTheBoundWatchAndShowTheirPage() {
        // With no watch connected the pager has four pages; after connecting, a fifth,
        // ClockFaceFragment, sits in third place.
        assertEquals(listOf(TodaySpecificFragment::class.java, SportFragment::class.java, RemindFragment::class.java, SettingsFragment::class.java), pages(open()))

        watch.connect()
        val main = open()
        assertEquals(listOf(TodaySpecificFragment::class.java, SportFragment::class.java, ClockFaceFragment::class.java,
            RemindFragment::class.java, SettingsFragment::class.java), pages(main))
        // Tapping Settings moves the pager to index 4, the last of the five pages, and tapping
        // Today brings it back to 0.
        assertEquals(5, main.bnv_main.menu.size())
        assertTrue(tap(main.bnv_main, main.getString(R.string.main_tab_settings)))
        assertEquals(4, main.nsv_main.currentItem)
        assertTrue(tap(main.bnv_main, main.getString(R.string.main_tab_today)))
        assertEquals(0, main.nsv_main.currentItem)
    }

    @Test
    fun everyPermissionTheAppAsksForIsDeclared() {
        val app = RuntimeEnvironment.getApplication()
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
        // filterNot keeps the permissions missing from the manifest's requested list, so an empty
        // list means each one is declared.
        assertEquals(emptyList<String>(), PermissionConfig.PERMISSIONS.filterNot { it in declared })
    }

    @Test
    fun aNewHomeLayoutReplacesTheFirstPage() {
        val main = open()
        // The preference changes after the screen is open, so the posted MAIN_REFRESH_VIEW event
        // is what makes the screen reread it; value 1 must put TodayCircleFragment at page 0.
        PreferenceHelper.put("TODAY_TYPE", 1)
        EventBus.getDefault().post(EventMessage("MAIN_REFRESH_VIEW"))
        assertEquals(TodayCircleFragment::class.java, pages(main)[0])
    }

    @Test
    fun thePrivacyPolicyIsAgreedOnlyWithTheBoxTicked() {
        open()
        val policy = dialog(R.string.settings_privacy_policy)
        // The first positive click, with the box unticked, must leave the dialog open. Ticking the
        // box and clicking again closes it and stores PP_VERSION 1.
        policy.findViewById<View>(R.id.positive)!!.performClick()
        assertTrue(policy.isShowing)
        policy.findViewById<CheckBox>(R.id.cb_dialog)!!.performClick()
        policy.findViewById<View>(R.id.positive)!!.performClick()
        assertFalse(policy.isShowing)
        assertEquals(1f, PreferenceHelper.getFloat("PP_VERSION", 0f))
    }

    @Test
    fun aNewFirmwareIsOfferedAndStartsTheUpdate() {
        val main = open()
        // A default FirmVersionBean is enough payload for the dialog to show; confirming it must
        // start FirmwareUpdateActivity.
        EventBus.getDefault().post(EventMessage("FIRMWARE_NEW_VERSION_AVAILABLE", FirmVersionBean()))
        dialog(R.string.settings_firmware).findViewById<View>(R.id.positive)!!.performClick()
        assertEquals(FirmwareUpdateActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aWatchTheServerListsGetsTheContactsTipAndRow() {
        LocalServer.start()
        // The io scheduler is swapped so that io work started while the watch connects runs
        // inline, and it is reset right after so later steps use normal scheduling.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The BleService is created before the main screen and destroyed at the end, so it is
        // alive while the watch connects.
        val service = Robolectric.buildService(BleService::class.java).create()
        val main = open()
        watch.connect()
        RxJavaPlugins.reset()
        val tip = dialog(R.string.reminder).findViewById<TextView>(R.id.message)!!.text
        // The tip is the formatted contacts string filled with the watch name the test expects
        // from the server; the contact row on the settings screen must then be visible.
        assertEquals(main.getString(R.string.contacts_support_connect_tip, "STF Watch W1_PHONE"), tip)
        val settings = Robolectric.buildActivity(SystemSetActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, settings.requireViewById<View>(R.id.ll_contact).visibility)
        service.destroy()
    }

    @Test
    fun backTwiceSendsTheAppToTheHomeScreen() {
        val main = open()
        // Clearing the queue here means it holds only what the back presses start.
        shadowOf(main).clearNextStartedActivities() // the start-up permission request
        main.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // The first back press starts nothing. The second starts a HOME-category intent while the
        // activity is not finishing, so the app is sent away rather than closed.
        assertEquals(null, shadowOf(main).nextStartedActivity)
        main.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(shadowOf(main).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        assertFalse(main.isFinishing)
    }
}
