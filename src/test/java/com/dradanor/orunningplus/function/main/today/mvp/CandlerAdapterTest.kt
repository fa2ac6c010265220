/*
 * Binds one date into CandlerAdapter through its own createViewHolder and bindViewHolder, with no
 * RecyclerView, and reads back the day, weekday and month labels.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import android.widget.FrameLayout
import android.widget.TextView
import com.stflatam.stfkronos.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class CandlerAdapterTest {
    @Test
    fun aDateCellShowsItsDayWeekdayAndMonth() {
        // GregorianCalendar months start at 0, so 4 is May.
        val adapter = CandlerAdapter().apply { setNewData(listOf(GregorianCalendar(2026, 4, 3).time)) }
        // The FrameLayout only serves as the parent for inflating the item view.
        val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        assertEquals(listOf("3", "Sun", "May"), listOf(R.id.tv_day, R.id.tv_week, R.id.tv_month).map { holder.itemView.requireViewById<TextView>(it).text.toString() })
    }
}
