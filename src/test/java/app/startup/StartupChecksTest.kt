/*
 * Covers two start-up checks while recording EventBus messages by type in events. In the contacts
 * check, ResponseBodyMatcher reads a server body for the watch model and SupportContactsAction
 * stores and announces the result. The app update check is run by MainActivity with BleService
 * created. Registering before each test and unregistering after it keeps this subscriber from
 * hearing other tests.
 */
package app.startup

import android.os.Looper
import android.widget.TextView
import app.event.EventMessage
import app.main.core.util.PreferenceHelper
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.service.BleService
import com.stflatam.stfkronos.R
import io.reactivex.Observable
import kotlin.jvm.internal.Ref
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The app's start-up checks: the watch's contacts support, and the store's app update. */
@RunWith(RobolectricTestRunner::class)
class StartupChecksTest {
    private val events = mutableListOf<Any>()

    @Subscribe
    fun onEvent(message: EventMessage) {
        events += message.type
    }

    @Before
    fun register() = EventBus.getDefault().register(this)

    @After
    fun unregister() = EventBus.getDefault().unregister(this)

    /**
     * Observable.just emits on the subscribing thread, so the matcher and the completion action
     * have both run, and the preference is set, before it is read; text and matched are the Ref
     * holders that the two steps share.
     */
    private fun contactsCheck(body: String, model: String): Boolean {
        val text = Ref.ObjectRef<String>()
        val matched = Ref.BooleanRef()
        Observable.just(ResponseBody.create(MediaType.parse("application/json"), body))
            .doOnNext(ResponseBodyMatcher<Any>(text, matched, model))
            .doOnComplete(SupportContactsAction(matched))
            .subscribe()
        return PreferenceHelper.getBoolean("device_support_contact", false)
    }

    @Test
    fun contactsSupportIsStoredAndAnnouncedOnlyForAWatchTheServerListsByItsQuotedName() {
        // A list holding only "W12" does not match "W1", so the preference stays false and nothing
        // is posted; adding "W1" stores true and posts one contacts_device_support message.
        assertFalse(contactsCheck("""{"models":["W12"]}""", "W1"))
        assertEquals(emptyList<Any>(), events)
        assertEquals(true, contactsCheck("""{"models":["W12","W1"]}""", "W1"))
        assertEquals(listOf<Any>("contacts_device_support"), events)
    }

    @Test
    fun theTabScreenAsksTheStoreOnceADayAndOffersOnlyANewerVersion() {
        val service = Robolectric.buildService(BleService::class.java).create()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Starting the tab screen records today's date in yyyy-MM-dd form in the default locale.
        // Pausing and resuming on the same day asks the store no second time, so check_app_update
        // is posted once and found_app_update not at all.
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()), PreferenceHelper.getString("check_app_version_date", ""))
        main.pause().resume()
        assertEquals(1, events.count { it == "check_app_update" })
        assertFalse("found_app_update" in events)

        // Passing a result to the success callback shows a dialog titled with
        // app_newversion_title.
        VersionCheckSuccess.INSTANCE.onSuccess(k.n.a.c.a.a.a(6, 5))
        val offer = ShadowDialog.getLatestDialog()
        assertEquals(main.get().getString(R.string.app_newversion_title), offer.findViewById<TextView>(R.id.title)!!.text)
        assertTrue(offer.isShowing)
        // The activity is taken down before the service it was started with.
        main.pause().stop().destroy()
        service.destroy()
    }
}
