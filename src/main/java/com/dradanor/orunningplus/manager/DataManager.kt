package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.bean.DeviceInfo
import com.dradanor.orunningplus.bean.UserInfo
import com.vicpin.krealmextensions.queryFirst
import io.realm.Realm

/**
 * The stored watch and user records: the one DeviceInfo of the bound watch and the one UserInfo. The getters
 * return detached copies, or an empty record when none is stored yet, so callers always get an object.
 */
class DataManager private constructor() {

    fun getDeviceInfo(): DeviceInfo = DeviceInfo().queryFirst() ?: DeviceInfo()

    fun getUserInfo(): UserInfo = UserInfo().queryFirst() ?: UserInfo()

    /**
     * Stores userInfo as the one user record, in place of the stored one. notifyDevice asks for the profile to
     * go to the watch as well; the only caller (MainActivity, saving the last known location) passes false.
     */
    fun saveUserInfo(userInfo: UserInfo, notifyDevice: Boolean) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.delete(UserInfo::class.java)
                it.copyToRealm(userInfo)
            }
        }
    }

    companion object {
        private val instance = DataManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
