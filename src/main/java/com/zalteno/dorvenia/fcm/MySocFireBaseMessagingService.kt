/*
 * Turns incoming Firebase data messages into notifications that open DashboardActivity, and saves
 * each new push token into preferences under "push_token". onMessageReceived reads the message
 * fields and passes them to notifyApp, which picks a title from the type, builds the launch intent
 * and posts the notification. type and notifyID live on the service instance and carry over
 * between messages: type keeps the last value a message supplied, and notifyID advances after
 * every post.
 */
package com.zalteno.dorvenia.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MySocFireBaseMessagingService : Hilt_MySocFireBaseMessagingService() {

    @Inject
    lateinit var preferences: MyPreferences

    private val mTAG = "FCM"
    /**
     * Seeded from the clock modulo Int.MAX_VALUE so it fits an Int; it serves as both the
     * notification id and the PendingIntent request code.
     */
    var notifyID = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
    var type = "1"
    val REMOTE_URL = "url"
    val REMOTE_MESSAGE = "message"
    val REMOTE_TYPE = "type"
    val REMOTE_BADGE = "badge"

    private fun sendRegistrationToServer(token: String) {
        preferences.saveValueIntoPreference("push_token", token)
    }

    fun notifyApp(title: String?, body: String?, badge: Int, type: String) {
        // Only type "1" gives the news title; "2", an empty string or anything else gives the
        // reminder title.
        val notificationTitle = if (type.equals("1")) {
            "dorveNia News"
        } else {
            "Service Reminder"
        }
        val intent = Intent(this, DashboardActivity::class.java)
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("body", body)
        bundle.putString("type", type)
        intent.putExtra("fromScreen", "push_notification")
        intent.putExtras(bundle)
        // NEW_TASK lets a service start an activity, and CLEAR_TASK makes the dashboard the root
        // of a fresh task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val contentIntent = PendingIntent.getActivity(this, notifyID, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        val channelId =
            getString(R.string.default_notification_channel_id)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val channel = NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT)
        channel.setShowBadge(true)
        notificationManager.createNotificationChannel(channel)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.myicon)
            .setContentTitle(notificationTitle)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(contentIntent)
            .setNumber(badge)

        notificationManager.notify(notifyID, notificationBuilder.build())
        // Advancing after notify gives the next notification a new id and request code, so it
        // neither replaces this one nor reuses its one-shot intent.
        notifyID++
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.data.get(REMOTE_TYPE) != null)
            // Left unchanged when the message has no type, so the previous message's type applies.
            type = remoteMessage.data.get(REMOTE_TYPE)?: getString(R.string.executive_notifications)


        // Nothing is shown unless both url and message are present; a missing badge counts as 0.
        if (remoteMessage.data.get(REMOTE_URL) != null && remoteMessage.data.get(REMOTE_MESSAGE) != null) {
            val remoteLink = remoteMessage.data.get(REMOTE_URL)!!
            val remoteText = remoteMessage.data.get(REMOTE_MESSAGE)!!
            val badge = CommonUtils.convertToInt(remoteMessage.data.get(REMOTE_BADGE).orEmpty())
            // The url value goes into the title parameter, so it reaches the dashboard as the
            // "title" extra; the shown title still comes from type.
            notifyApp(remoteLink, remoteText, badge, type)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        sendRegistrationToServer(token)
    }
}
