package com.dradanor.orunningplus.function.miroRix

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.ble.query.WatchRule
import com.crrepa.ble.SimulatedWatch
import com.dradanor.orunningplus.bean.ZdDialCustomEntity
import com.dradanor.orunningplus.bean.ZdDialInfo
import com.dradanor.orunningplus.function.fenraRix.FenraRixActivity
import y.d.c0_2
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.save
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MiroRixActivityTest {
    @get:Rule
    val watch = WatchRule()

    private fun MiroRixActivity.page(index: Int): View =
        (requireViewById<ViewPager>(R.id.vp_dial_design).adapter as PagerAdapterMain).getItem(index).requireView()

    /** Opens a page from the menu page (closing the page shown) and gives its view. */
    private fun MiroRixActivity.open(button: Int): View {
        if (currentPage != 0) page(currentPage).requireViewById<View>(R.id.img_dial_design_page_close).performClick()
        watch.idle()
        requireViewById<View>(button).performClick()
        watch.idle()
        return page(currentPage)
    }

    /** Taps the item at this position of a page's list. */
    private fun View.tap(list: Int, position: Int) {
        val items = requireViewById<RecyclerView>(list)
        items.measure(0, 0)
        items.layout(0, 0, 1080, 1920)
        items.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        watch.idle()
    }

    @Test
    fun aNumberDialWithItsColourAndElementsIsSavedAndSentToTheWatch() {
        watch.connect()
        val activity = Robolectric.buildActivity(MiroRixActivity::class.java).setup().get()

        activity.requireViewById<View>(R.id.img_dial_design_main_number).performClick()
        watch.idle()
        activity.page(4).tap(R.id.rv_dial_design_item, 3)
        activity.page(4).tap(R.id.rv_dial_design_color, 2)
        activity.page(4).requireViewById<View>(R.id.img_dial_design_page_close).performClick()
        watch.idle()
        activity.requireViewById<View>(R.id.img_dial_design_main_element).performClick()
        watch.idle()
        activity.page(5).tap(R.id.rv_dial_design_item, 0)
        activity.requireViewById<View>(R.id.tv_dial_design_save).performClick()
        watch.idle()

        val dial = ZdDialCustomEntity().queryAll().single()
        assertEquals(listOf(false, 3, 0xFFFF0000.toInt(), listOf(4, 6, 0)), listOf(dial.isPointer, dial.dialElementsCount, dial.dialNumberColor, dial.dialElements.toList()))
        assertEquals(SimulatedWatch.get().address, dial.macAddress)
        assertEquals("0 " + File(dial.miroRixFilePath).name, SimulatedWatch.get().received("watchFace"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSavedDialOpensWithItsDesignAndIsSavedAgainUnderItsId() {
        watch.connect()
        ZdDialCustomEntity().apply {
            id = 5; macAddress = SimulatedWatch.get().address; dialId = 0x1200; isPointer = true; dialElementsCount = 2
            dialElements = c0_2<Int>().apply { add(0); add(2) }; dialScaleSerialImg = 3; dialPointerSerialImg = 2
        }.save()
        val intent = Intent(Intent.ACTION_MAIN).putExtra("dial_design_dial_id", 0x1200)
        val activity = Robolectric.buildActivity(MiroRixActivity::class.java, intent).setup().get()
        assertEquals("5 4608 3 2", activity.miroRixEntity.run { "$dataId $dialId $dialScaleSerial $dialPointerSerial" })

        activity.open(R.id.img_dial_design_main_pointer).tap(R.id.rv_dial_design_item, 2)
        activity.open(R.id.img_dial_design_main_element).tap(R.id.rv_dial_design_item, 0)
        activity.open(R.id.img_dial_design_main_scale).tap(R.id.rv_dial_design_item, 4)
        activity.requireViewById<View>(R.id.tv_dial_design_save).performClick()

        val dial = ZdDialCustomEntity().queryAll().single()
        assertEquals("5 4608 true 4 3 [2]", dial.run { "$id $dialId $isPointer $dialScaleSerialImg $dialPointerSerialImg ${dialElements.toList()}" })
    }

    @Test
    fun aPresetBackgroundOrAPhotoScaledToTheWatchBecomesTheBackground() {
        ZdDialInfo().apply { id = 1; dialWidth = 240; dialHeight = 280 }.save()
        val activity = Robolectric.buildActivity(MiroRixActivity::class.java).setup().get()
        activity.open(R.id.img_dial_design_main_pointer)
        val wallpaper = activity.open(R.id.img_dial_design_main_wallpaper)

        wallpaper.requireViewById<View>(R.id.img_dial_design_wallpaper_photo).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(FenraRixActivity::class.java, request.intent).setup().get()
        picker.requireViewById<View>(R.id.rv_dial_bg).tap(R.id.rv_dial_bg, 2)
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val preset = BitmapFactory.decodeResource(activity.resources, R.mipmap.dial_bg_icon3)
        assertTrue(preset.sameAs(activity.miroRixEntity.bgBitmap))

        wallpaper.requireViewById<View>(R.id.img_dial_design_wallpaper_camera).performClick()
        val photo = File(activity.cacheDir, "photo.png")
        photo.writeBytes(java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, -1, Intent().setData(Uri.fromFile(photo)))
        assertEquals(listOf(360, 420), activity.miroRixEntity.bgBitmap.run { listOf(width, height) })
    }
}
