/*
 * Turns an incoming SMS broadcast into one in-app notification event. Each PDU in the intent
 * extras is decoded, the message bodies are joined in order, and the sender's address becomes a
 * display title through ColorUtils. A NotificationBean keyed by the SMS package decides whether
 * anything is posted. When posting is allowed, one EventMessage with the title and the joined text
 * goes to the default EventBus.
 */
package com.dradanor.orunningplus.function.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SmsMessage
import com.dradanor.orunningplus.bean.NotificationBean
import com.dradanor.orunningplus.bean.NotificationDate
import com.vicpin.krealmextensions.m
import org.greenrobot.eventbus.EventBus
import lib.app.core.constants.NotificationConstants
import app.event.EventMessage
import app.util.AppLogger
import app.main.core.util.ColorUtils

/**
 * 接收短信
 */
class SmsService : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        AppLogger.log("短信接受  onReceive  $intent)")
        val stringBuilder = StringBuilder()
        val bundle = intent!!.extras
        val format = intent.getStringExtra("format")
        if (bundle != null) {
            val pdus = bundle["pdus"] as Array<*>?
            pdus!!.forEach {
                // Each element is a raw PDU byte array, decoded with the format extra that came
                // with the same broadcast.
                val sms = SmsMessage.createFromPdu(it as ByteArray, format)
                val address = sms.originatingAddress
                // The builder gathers every part; the whole text is posted once, with the last part.
                stringBuilder.append(sms.messageBody)
                // The title is recomputed for every part, so the posted title comes from the last
                // part's sender.
                val title = ColorUtils.getContactName(context, address)
                AppLogger.log("SmsService  sender  $title")
                AppLogger.log("SmsService  content  $stringBuilder")

                //查实数据库数据。如果通知开关是打开的。则显示推送
                val bean = NotificationBean().m {
                    g("pkg", NotificationConstants.SMS)
                }
                // No record counts as on, as the notification settings show it; a closed switch posts nothing.
                if (bean?.isOpen != false && it === pdus.last()) {
                    // The event is tagged with the CALLS type, while its payload names the SMS
                    // package.
                    val m = EventMessage(
                        NotificationConstants.CALLS,
                        NotificationDate(
                            NotificationConstants.SMS,
                            icon = null,
                            title = title,
                            content = stringBuilder.toString()
                        )
                    )
                    EventBus.getDefault().post(m)
                }
            }
        }
    }
}
