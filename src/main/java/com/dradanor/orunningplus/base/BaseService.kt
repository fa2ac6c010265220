/*
 * Gives services a common base that sets appContext and notificationManager in onCreate, refuses
 * binding and unregisters the service from EventBus when it is destroyed. Subclasses may use both
 * fields only after super.onCreate() has run, because both are lateinit.
 */
package com.dradanor.orunningplus.base

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

import com.stflatam.stfkronos.R
import com.dradanor.orunningplus.OSportApplciation

import org.greenrobot.eventbus.EventBus

abstract class BaseService : Service(){

    protected lateinit var appContext: Context

    /**
     * 在类当中通过getSystemService()方法获取这个服务
     */
    protected lateinit var notificationManager : NotificationManager

    /**
     * 应用的名称
     */
    protected  val appNameResId : Int = R.string.app_name


    override fun onCreate() {
        super.onCreate()
        appContext=OSportApplciation.getContext()
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    }

    override fun onBind(intent: Intent?): IBinder? {
        // Returning null means bind requests get no binder, so the service is only usable by being
        // started.
        return null
    }

    /**
     * 解绑事件
     */
    protected fun unregisterEventBus(subscribe: Any) {
        if (EventBus.getDefault().isRegistered(subscribe)) {
            EventBus.getDefault().unregister(subscribe)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        // The guarded unregister lets services that never registered pass through, and it runs
        // before super.onDestroy.
        unregisterEventBus(this)
        super.onDestroy()
    }

}
