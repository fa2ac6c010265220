package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import y.d.z0

/**
 * Whether the notifications of an app (pkg) are forwarded to the watch; no record means they are.
 */
open class NotificationBean(
    pkg: String? = null,
    isOpen: Boolean? = null
) : RealmObject(), z0 {
    private var pkgValue = pkg
    private var isOpenValue = isOpen

    var pkg: String?
        get() = `realmGet$pkg`()
        set(value) = `realmSet$pkg`(value)

    var isOpen: Boolean?
        get() = `realmGet$isOpen`()
        set(value) = `realmSet$isOpen`(value)

    override fun `realmGet$pkg`() = pkgValue

    override fun `realmSet$pkg`(value: String?) {
        pkgValue = value
    }

    override fun `realmGet$isOpen`() = isOpenValue

    override fun `realmSet$isOpen`(value: Boolean?) {
        isOpenValue = value
    }
}
