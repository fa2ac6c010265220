package app.startup

import app.event.EventMessage
import app.main.core.util.PreferenceHelper
import io.reactivex.Observable
import kotlin.jvm.internal.Ref
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        assertFalse(contactsCheck("""{"models":["W12"]}""", "W1"))
        assertEquals(emptyList<Any>(), events)
        assertEquals(true, contactsCheck("""{"models":["W12","W1"]}""", "W1"))
        assertEquals(listOf<Any>("contacts_device_support"), events)
    }

    @Test
    fun anAvailableUpdateIsAnnouncedAndEveryCheckDated() {
        VersionCheckSuccess.INSTANCE.onSuccess(k.n.a.c.a.a.a(5, 5))
        assertEquals(emptyList<Any>(), events)
        VersionCheckSuccess.INSTANCE.onSuccess(k.n.a.c.a.a.a(6, 5))
        assertEquals(listOf<Any>("found_app_update"), events)
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()), PreferenceHelper.getString("check_app_version_date", ""))
    }
}
