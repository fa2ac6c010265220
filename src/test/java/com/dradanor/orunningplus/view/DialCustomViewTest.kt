/*
 * Lays out a five-element number dial at 480 by 480 pixels and checks where each element lands and
 * what the state list reports. The given order, STEP, DATE, ELECTRICITY, DISTANCE, WEATHER, is
 * rearranged: date and battery go to the top corners, and the other three fill left, centre and
 * right. getDialElementStateList(240, 240) also appends the four hour and minute digits, and its
 * coordinates are half the view's. A 480-pixel view is therefore reported at 240-pixel scale.
 */
package com.dradanor.orunningplus.view

import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.dradanor.orunningplus.view.DialCustomView.DialElementState
import com.dradanor.orunningplus.view.DialCustomView.Element
import com.stflatam.stfkronos.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialCustomViewTest {
    @Test
    fun aNumberDialPutsDateAndBatteryInTheCornersAndReportsEveryPlaceScaledToTheWatch() {
        val dial = DialCustomView(RuntimeEnvironment.getApplication())
        dial.setNumberDial()
        dial.setNumDialElementCount(5)
        dial.setDialElementList(listOf(Element.STEP, Element.DATE, Element.ELECTRICITY, Element.DISTANCE, Element.WEATHER).map { DialElementState(it) })
        dial.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY))
        dial.layout(0, 0, 480, 480)

        val centre = dial.requireViewById<View>(R.id.view_dial_layout_element_c_num)
        // The centre slot, which receives DISTANCE, is expected to show 4.02.
        assertEquals("4.02", centre.requireViewById<TextView>(R.id.tv_dial_design_layout_element_value).text)
        val states = dial.getDialElementStateList(240, 240)
        assertEquals("DATE NUMBER_TOP_LEFT, ELECTRICITY NUMBER_TOP_RIGHT, STEP NUMBER_LEFT, DISTANCE NUMBER_CENTER, WEATHER NUMBER_RIGHT, HOUR_H, HOUR_L, MINUTE_H, MINUTE_L",
            states.joinToString { if (it.elementLocation.name.startsWith("NUMBER")) "${it.elementType} ${it.elementLocation}" else "${it.elementType}" })
        val value = centre.requireViewById<View>(R.id.tv_dial_design_layout_element_value)
        val at = IntArray(2).also { value.getLocationOnScreen(it) }
        // states[3] is DISTANCE. Its x is the on-screen horizontal middle of the value text, and
        // its y is that text's top, each halved with integer division.
        assertEquals(listOf((at[0] + value.width / 2) / 2, at[1] / 2), listOf(states[3].rowX, states[3].rowY))
    }
}
