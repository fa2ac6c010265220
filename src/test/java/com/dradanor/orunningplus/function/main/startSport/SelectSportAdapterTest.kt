/*
 * Binds SelectSportAdapter directly into a bare RecyclerView with two sport types, one chosen and
 * one not. The test checks each row's label, that only the chosen row shows its underline, and the
 * chosen row's text colour.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.orunningplus.bean.SportTypeBean
import com.stflatam.stfkronos.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectSportAdapterTest {

    @Test
    fun theChosenSportIsUnderlinedInTheTabColourAndTheOthersAreNot() {
        // A plain FragmentActivity supplies a themed context, so no app screen is needed.
        val list = RecyclerView(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        list.layoutManager = LinearLayoutManager(list.context)
        // The second argument of each SportTypeBean is whether that sport is chosen: 2 is chosen
        // and 6 is not.
        list.adapter = SelectSportAdapter(R.layout.item_layout_sport, mutableListOf(SportTypeBean(2, true), SportTypeBean(6, false)))
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val rows = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }

        // Sport types 2 and 6 are shown with the run and cycling labels.
        assertEquals(listOf(R.string.sport_type_run, R.string.sport_type_cycing).map { list.context.getString(it) }, rows.map { it.requireViewById<TextView>(R.id.tv_select_type).text.toString() })
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.requireViewById<View>(R.id.view_line).visibility })
        // Only the chosen row's text colour is checked against the selected-tab colour.
        assertEquals(ContextCompat.getColor(list.context, R.color.toolbarTabSelected),
            rows[0].requireViewById<TextView>(R.id.tv_select_type).currentTextColor)
    }
}
