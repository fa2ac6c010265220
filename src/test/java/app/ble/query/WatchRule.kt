package app.ble.query

import app.db.migration.AppMigration
import app.event.EventMessage
import com.crrepa.ble.SimulatedWatch
import io.realm.Realm
import io.realm.RealmConfiguration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import androidx.core.content.FileProvider

/** Opens the database, puts a fresh watch in range, records the messages posted; afterwards unbinds the watch. */
class WatchRule : ExternalResource() {
    val events = mutableListOf<EventMessage>()

    @Subscribe
    fun onEvent(event: EventMessage) {
        events += event
    }

    /** The data of the messages of this type, in order. */
    fun posted(type: String) = events.filter { it.type == type }.map { it.data }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Binds and connects a watch (the CRP one unless another is given) as the pairing screen does. */
    fun connect(watch: SimulatedWatch = SimulatedWatch.get()) {
        DeviceManager.getInstance().bind(watch.address, watch.name, watch.kind)
        idle()
    }

    /** The simulated watch of this kind. */
    fun of(kind: String) = SimulatedWatch.all().single { it.kind == kind }

    override fun before() {
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().schemaVersion(9).migration(AppMigration()).build())
        SimulatedWatch.reset()
        forgetFileRoots()
        forgetSubscribers()
        EventBus.getDefault().register(this)
    }

    override fun after() {
        DeviceManager.getInstance().unbind()
        idle()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /** FileProvider keeps the first app's folders for the whole run; each test has its own app. */
        fun forgetFileRoots() = FileProvider::class.java.getDeclaredField("sCache").run { isAccessible = true; (get(null) as HashMap<*, *>).clear() }

        /** EventBus outlives the test: the screens and services that earlier tests left open would hear this one's messages. */
        fun forgetSubscribers() = EventBus::class.java.getDeclaredField("defaultInstance").run { isAccessible = true; set(null, null) }
    }
}
