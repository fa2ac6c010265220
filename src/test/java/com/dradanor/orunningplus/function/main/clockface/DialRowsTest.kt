/*
 * Binds one CustomClockDialItem into a KCTDialAdapter inside a bare RecyclerView. It checks that
 * the row shows the item's bitmap as its preview and reports a send tap to the child-click
 * listener. Both the io and Android main schedulers are trampolined so that any Rx work the
 * adapter starts while binding finishes before the asserts, and both plugins are reset afterwards.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.stflatam.stfkronos.R
import com.valbelia.bluetooth.bean.CustomClockDialItem
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialRowsTest {

    @After
    fun resetSchedulers() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun aKctDialRowShowsItsPreviewAndHandsOnItsSendTap() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // A 4 by 4 bitmap is enough; assertSame then checks that the very same object is
        // displayed, not a copy.
        val preview = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val adapter = KCTDialAdapter(R.layout.item_watch_dial, mutableListOf(CustomClockDialItem(preview)))
        val taps = mutableListOf<Int>()
        // Each tap records the view id plus the position; for the only row, position 0, the entry
        // equals the send button's id.
        adapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { _, view, position -> taps += view.id + position })
        val list = RecyclerView(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        // Layout creates and binds the holder that findViewHolderForAdapterPosition returns below.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertSame(preview, (row.requireViewById<ImageView>(R.id.img_watch_face_item_preview).drawable as BitmapDrawable).bitmap)
        row.requireViewById<View>(R.id.adb_send).performClick()
        assertEquals(listOf(R.id.adb_send), taps)
    }
}
