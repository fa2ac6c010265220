/*
 * Rebuilds stored dial records from a ZdDialInfo. It calls c() on a fresh ZdDialEntity, then
 * inserts one entity for each dial ID. All entities share the info's MAC address.
 */
package app.dial

import app.util.AppLogger
import com.dradanor.orunningplus.bean.ZdDialEntity
import com.dradanor.orunningplus.bean.ZdDialInfo
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.p

fun saveZdDialEntity1(zdDialInfo: ZdDialInfo) {
        ZdDialEntity().c()
        var macAddress = zdDialInfo.macAddress
        var dialCustomizeList = zdDialInfo.dialCustomizeList
        var dialPrefabList = zdDialInfo.dialPrefabList
        // Each call builds a new entity with its own ID from incrementaID(), so the same dial ID
        // listed twice gives two separate rows.
        val insertZdDialEntity = {id:Int,type:Int ->
            var ZdDialEntity = ZdDialEntity()
            ZdDialEntity.id = ZdDialEntity.incrementaID()
            ZdDialEntity.macAddress = macAddress
            ZdDialEntity.dialId = id
            ZdDialEntity.dialType = type
            AppLogger.info("表盘实体保存 zdDialEntity ${ZdDialEntity}")
            ZdDialEntity.p()
        }

        // Prefab IDs are inserted first with type 0, then custom IDs with type 1. A null list is
        // skipped, which adds no rows.
        dialPrefabList?.forEach {
            insertZdDialEntity.invoke(it,0)
        }
        dialCustomizeList?.forEach {
            insertZdDialEntity.invoke(it,1)
        }
    }
