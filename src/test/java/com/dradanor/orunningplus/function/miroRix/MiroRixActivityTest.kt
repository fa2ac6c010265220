/*
 * Exercises the dial designer, a ViewPager whose pages are opened from a menu page. Taps on a
 * page's lists change the activity's miroRixEntity, and Save stores a ZdDialCustomEntity and sends
 * the dial file to the simulated watch. The helpers reach a page's view through the pager adapter,
 * close the shown page before opening another, and lay out a list before tapping it so that its
 * view holders exist. The tests cover a new number dial, reopening a saved dial by its id, a photo
 * wallpaper whose pictures are written into the file's records, and a preset background chosen in
 * a second activity.
 */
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
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MiroRixActivityTest {
    @get:Rule
    val watch = WatchRule()

    /**
     * Gets the fragment at this pager index from PagerAdapterMain and returns its view;
     * requireView fails if that fragment has no view yet.
     */
    private fun MiroRixActivity.page(index: Int): View =
        (requireViewById<ViewPager>(R.id.vp_dial_design).adapter as PagerAdapterMain).getItem(index).requireView()

    /** Opens a page from the menu page (closing the page shown) and gives its view. */
    private fun MiroRixActivity.open(button: Int): View {
        // Index 0 is taken as the menu page, so a page is closed only when another index is
        // current.
        if (currentPage != 0) page(currentPage).requireViewById<View>(R.id.img_dial_design_page_close).performClick()
        watch.idle()
        requireViewById<View>(button).performClick()
        watch.idle()
        return page(currentPage)
    }

    /** Taps the item at this position of a page's list. */
    private fun View.tap(list: Int, position: Int) {
        val items = requireViewById<RecyclerView>(list)
        // A 1080 x 1920 layout binds holders only for the positions that fit; a position outside
        // them would fail at the !! below.
        items.measure(0, 0)
        items.layout(0, 0, 1080, 1920)
        items.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        watch.idle()
    }

    @Test
    fun aNumberDialWithItsColourAndElementsIsSavedAndSentToTheWatch() {
        watch.connect()
        val activity = Robolectric.buildActivity(MiroRixActivity::class.java).setup().get()

        // Opening the number page from the menu puts it at pager index 4; the element page is
        // reached at index 5.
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
        // After these taps the saved dial is not a pointer dial, has 3 elements and the number
        // colour 0xFFFF0000, and lists elements 4, 6 and 0.
        assertEquals(listOf(false, 3, 0xFFFF0000.toInt(), listOf(4, 6, 0)), listOf(dial.isPointer, dial.dialElementsCount, dial.dialNumberColor, dial.dialElements.toList()))
        assertEquals(SimulatedWatch.get().address, dial.macAddress)
        // The watch receives the face as 0, a space and the saved file's name.
        assertEquals("0 " + File(dial.miroRixFilePath).name, SimulatedWatch.get().received("watchFace"))
        // Saving a new dial also finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSavedDialOpensWithItsDesignAndIsSavedAgainUnderItsId() {
        watch.connect()
        ZdDialCustomEntity().apply {
            // dialId 0x1200 is 4608 in decimal; the intent below passes the same value.
            id = 5; macAddress = SimulatedWatch.get().address; dialId = 0x1200; isPointer = true; dialElementsCount = 2
            dialElements = c0_2<Int>().apply { add(0); add(2) }; dialScaleSerialImg = 3; dialPointerSerialImg = 2
        }.save()
        val intent = Intent(Intent.ACTION_MAIN).putExtra("dial_design_dial_id", 0x1200)
        val activity = Robolectric.buildActivity(MiroRixActivity::class.java, intent).setup().get()
        // Opening by dial id loads the stored record: row id 5 becomes dataId, and the scale and
        // pointer picture numbers come across as 3 and 2.
        assertEquals("5 4608 3 2", activity.miroRixEntity.run { "$dataId $dialId $dialScaleSerial $dialPointerSerial" })

        activity.open(R.id.img_dial_design_main_pointer).tap(R.id.rv_dial_design_item, 2)
        activity.open(R.id.img_dial_design_main_element).tap(R.id.rv_dial_design_item, 0)
        activity.open(R.id.img_dial_design_main_scale).tap(R.id.rv_dial_design_item, 4)
        activity.requireViewById<View>(R.id.tv_dial_design_save).performClick()

        val dial = ZdDialCustomEntity().queryAll().single()
        // single() shows that the save replaced the record with row id 5 rather than adding a
        // second one.
        assertEquals("5 4608 true 4 3 [2]", dial.run { "$id $dialId $isPointer $dialScaleSerialImg $dialPointerSerialImg ${dialElements.toList()}" })
    }

    @Test
    fun aPhotoWallpaperAScaleAndTwoElementsAreSavedInADialFileHoldingThePicturesItsRecordsPointAt() {
        watch.connect()
        ZdDialCustomEntity().apply { id = 5; macAddress = SimulatedWatch.get().address; dialId = 0x1200; isPointer = true; dialElementsCount = 2; dialPointerSerialImg = 2 }.save()
        val intent = Intent(Intent.ACTION_MAIN).putExtra("dial_design_dial_id", 0x1200)
        val activity = Robolectric.buildActivity(MiroRixActivity::class.java, intent).setup().get()

        // the menu page's buttons work from the start; a photo is scaled to 1.5 times the watch's 240 x 280
        val camera = activity.open(R.id.img_dial_design_main_wallpaper).requireViewById<View>(R.id.img_dial_design_wallpaper_camera)
        // a file that is no picture leaves the background as it was
        val before = activity.miroRixEntity.bgBitmap
        // The camera button starts an activity for a result; the answer of -1 below is
        // Activity.RESULT_OK with a text file's Uri.
        camera.performClick()
        val notes = File(activity.cacheDir, "notes.txt").apply { writeText("notes") }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, -1, Intent().setData(Uri.fromFile(notes)))
        // The check is on identity: the background must be the very same object as before.
        assertTrue(before === activity.miroRixEntity.bgBitmap)
        camera.performClick()
        val photo = File(activity.cacheDir, "photo.png")
        photo.writeBytes(java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, -1, Intent().setData(Uri.fromFile(photo)))
        // The 100 x 50 PNG ends up as a 360 x 420 background.
        assertEquals(listOf(360, 420), activity.miroRixEntity.bgBitmap.run { listOf(width, height) })
        activity.open(R.id.img_dial_design_main_scale).tap(R.id.rv_dial_design_item, 4)
        activity.open(R.id.img_dial_design_main_element).apply { tap(R.id.rv_dial_design_item, 5); tap(R.id.rv_dial_design_item, 6) }
        activity.requireViewById<View>(R.id.tv_dial_design_save).performClick()
        watch.idle()

        // the last records: the weather and battery icons, then the three hands, each pointing at its picture; the
        // pictures lie one after the other up to the records
        val saved = File(ZdDialCustomEntity().queryAll().single().miroRixFilePath)
        assertEquals("0 " + saved.name, SimulatedWatch.get().received("watchFace"))
        val file = saved.readBytes()
        val bytes = ByteBuffer.wrap(file).order(ByteOrder.LITTLE_ENDIAN)
        // The last 5 x 48 bytes of the file are five records of 48 bytes each; the list holds
        // their start offsets, from the fifth-to-last record to the last.
        val records = (5 downTo 1).map { file.size - it * 48 }
        // Byte 0 of each record is 0 for the first two records and 2 for the last three.
        assertEquals(listOf(0, 0, 2, 2, 2), records.map { file[it].toInt() })
        // Each record is read little-endian: the int at byte 32 is a picture offset, and the
        // shorts at bytes 28 and 30 multiplied together and by 2 give that picture's length in
        // bytes.
        val pictures = records.map { bytes.getInt(it + 32) to bytes.getShort(it + 28) * bytes.getShort(it + 30) * 2 }
        assertTrue(pictures.all { it.second > 0 })
        // Each picture's offset plus its length equals the next picture's offset, and the last
        // picture ends where the records begin. For example, a 200-byte picture at offset 1000 is
        // followed by one at offset 1200.
        assertEquals(pictures.drop(1).map { it.first } + (file.size - 5 * 48), pictures.map { it.first + it.second })
    }

    @Test
    fun aPresetBackgroundBecomesTheBackground() {
        val activity = Robolectric.buildActivity(MiroRixActivity::class.java).setup().get()
        val wallpaper = activity.open(R.id.img_dial_design_main_wallpaper)

        wallpaper.requireViewById<View>(R.id.img_dial_design_wallpaper_photo).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        // The picker is built from the very intent that the wallpaper page started; its result
        // code and result intent are then fed back as the answer.
        val picker = Robolectric.buildActivity(FenraRixActivity::class.java, request.intent).setup().get()
        picker.requireViewById<View>(R.id.rv_dial_bg).tap(R.id.rv_dial_bg, 2)
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val preset = BitmapFactory.decodeResource(activity.resources, R.mipmap.dial_bg_icon3)
        // sameAs compares pixels, so picker position 2 must yield the dial_bg_icon3 picture.
        assertTrue(preset.sameAs(activity.miroRixEntity.bgBitmap))
    }
}
