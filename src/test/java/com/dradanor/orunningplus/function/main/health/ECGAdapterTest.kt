/*
 * Binds one ECGBean into ECGAdapter in a bare RecyclerView and checks that the last-time label
 * shows the record's day as year-month-day, with the month and day zero-padded.
 */
package com.dradanor.orunningplus.function.main.health

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.orunningplus.bean.ECGBean
import com.stflatam.stfkronos.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ECGAdapterTest {

    @Test
    fun anEcgRowShowsTheRecordsDay() {
        val ecg = ECGBean().apply {
            ecgDataArr = intArrayOf(0, 40, -20, 10)
            // Calendar.set leaves the current time of day in place, which is harmless because only
            // the day appears in the expected text.
            date = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 9) }.time
        }
        val list = RecyclerView(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = ECGAdapter(R.layout.item_ecg_list, mutableListOf(ecg))
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("2024-03-09", row.requireViewById<TextView>(R.id.tv_last_time).text)
    }
}
