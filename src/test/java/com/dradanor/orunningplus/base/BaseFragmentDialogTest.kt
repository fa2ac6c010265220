/*
 * Adds an empty BaseFragment to AlarmActivity and builds a CommonDialog with getDialog. It checks
 * that both buttons reach the listener in click order, that the message is the one given, and that
 * applyDialogTheme colours the title from the stored DataColorBean.
 */
package com.dradanor.orunningplus.base

import android.graphics.Color
import android.widget.TextView
import app.main.core.util.PreferenceHelper
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.function.alarm.AlarmActivity
import com.dradanor.orunningplus.view.CommonDialog
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.save
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseFragmentDialogTest {

    /**
     * Borrows the alarm screen's layout and does nothing in initView or initData, so only
     * BaseFragment's own behaviour is exercised.
     */
    class HostFragment : BaseFragment() {
        override fun getLayoutId() = R.layout.activity_alarm
        override fun initView() {}
        override fun initData() {}
    }

    @Test
    fun dialogAnswersReachTheListenerAndTakeTheThemeTextColour() {
        // The colours are saved before the activity starts. #00FF00 equals Color.GREEN, which the
        // title takes from globalTextColor rather than from the white navImageColor.
        DataColorBean().apply { globalTextColor = "#00FF00"; navImageColor = "#FFFFFF" }.save()
        PreferenceHelper.putInt("THEME", 0)
        val activity = Robolectric.buildActivity(AlarmActivity::class.java).setup().get()
        val fragment = HostFragment()
        // commitNow attaches the fragment at once, before its dialog is built.
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        val answers = mutableListOf<String>()

        val dialog = fragment.getDialog(activity, "Reset", "Reset the watch?")
        dialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() { answers += "ok" }
            override fun onCancelClick() { answers += "cancel" }
        })
        dialog.show()
        fragment.applyDialogTheme(dialog)
        // Both buttons are clicked in turn, and each answer is recorded.
        dialog.requireViewById<TextView>(R.id.positive).performClick()
        dialog.requireViewById<TextView>(R.id.negtive).performClick()

        assertEquals(listOf("ok", "cancel"), answers)
        assertEquals("Reset the watch?", dialog.requireViewById<TextView>(R.id.message).text)
        assertEquals(Color.GREEN, dialog.requireViewById<TextView>(R.id.title).currentTextColor)
    }
}
