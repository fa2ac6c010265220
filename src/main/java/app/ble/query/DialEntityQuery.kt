package app.ble.query

import com.dradanor.orunningplus.bean.ZdDialEntity
import io.realm.RealmQuery

/** The dials kept on the bound watch (ZdDialEntity rows of its address). */
object DialEntityQuery : (RealmQuery<ZdDialEntity>) -> Unit {
    override fun invoke(query: RealmQuery<ZdDialEntity>) {
        query.equalTo("macAddress", DeviceManager2.getInstance().getDevice().bleAddress)
    }
}
