/*
 * Verifies that the special-permission screen paints its toolbar, texts and background from the
 * theme chosen by the THEME preference. openWithTheme feeds three themes to ThemeColorSaver and
 * stores the index before building the activity, so both are in place when the screen is set up. A
 * theme with one background colour is expected as a plain ColorDrawable. The gray theme, with two
 * background colours, is expected as a GradientDrawable of both.
 */
package com.dradanor.orunningplus.function.special

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import app.main.core.util.PreferenceHelper
import app.startup.ThemeColorSaver
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.function.themeColor.ThemeColorBean
import com.stflatam.stfkronos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import y.d.c0_2

@RunWith(RobolectricTestRunner::class)
class SpecialPermissionActivityTest {

    /**
     * The nav image colour reuses the text colour. The vararg background colours become the
     * theme's background list, in the order given.
     */
    private fun theme(name: String, nav: String, text: String, vararg background: String) = DataColorBean().apply {
        themeName = name
        navBackColor = nav
        globalTextColor = text
        navImageColor = text
        backGroundColorLists = c0_2<String>().apply { addAll(background) }
    }

    private fun openWithTheme(index: Int): SpecialPermissionActivity {
        ThemeColorSaver.INSTANCE.accept(ThemeColorBean().apply {
            data = listOf(theme("blue", "#0000FF", "#FFFFFF", "#000080"), theme("red", "#FF0000", "#00FF00", "#0000FF"),
                theme("gray", "#808080", "#000000", "#111111", "#222222"))
        })
        // The index selects from the list above: 0 is blue, 1 is red and 2 is gray.
        PreferenceHelper.putInt("THEME", index)
        return Robolectric.buildActivity(SpecialPermissionActivity::class.java).setup().get()
    }

    @Test
    fun screenTakesTheColoursOfTheThemeStoredUnderThePreference() {
        // Index 1 is the red theme. Its nav #FF0000 is Color.RED, its text #00FF00 is Color.GREEN
        // and its background #0000FF is Color.BLUE.
        val activity = openWithTheme(1)

        assertEquals(Color.RED, (activity.requireViewById<View>(R.id.toolbar).background as ColorDrawable).color)
        assertEquals(Color.GREEN, activity.requireViewById<TextView>(R.id.toolbar_title).currentTextColor)
        assertEquals(Color.GREEN, activity.requireViewById<TextView>(R.id.tv_special).currentTextColor)
        assertEquals(Color.BLUE, (activity.requireViewById<View>(R.id.ll_special_bgk).background as ColorDrawable).color)
        assertEquals("Special permissions", activity.requireViewById<TextView>(R.id.toolbar_title).text)
    }

    @Test
    fun grayThemeGetsAGradientOfItsTwoBackgroundColours() {
        val background = openWithTheme(2).requireViewById<View>(R.id.ll_special_bgk).background

        assertTrue(background is GradientDrawable)
        // The parsed colours gain full alpha, hence 0xFF111111 and 0xFF222222, kept in the
        // background list's order.
        assertEquals(listOf(0xFF111111.toInt(), 0xFF222222.toInt()), (background as GradientDrawable).colors!!.toList())
    }
}
