/*
 * Turns each incoming Firebase Cloud Messaging push into a system notification that opens
 * ActivityPengajuan or ActivityHome when tapped. onMessageReceived takes the title, body and
 * clickAction from the data payload when it has entries, otherwise from the notification part, and
 * passes them to showNotification. showNotification builds a distinct Intent, wraps it in a
 * PendingIntent and posts the notification; on Android 8.0 and later it first registers a channel
 * through NotificationChannelHelper. Both branches post with id 0, so each new notification
 * replaces the one before it.
 */
package com.cybenix.kaila.utils

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.cybenix.kaila.ActivityHome
import com.cybenix.kaila.ActivityPengajuan
import com.cybenix.kaila.R

import notifications.NotificationChannelHelper

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Reassigned at the start of every showNotification call and read only after that assignment.
     */
    lateinit var mIntent: Intent

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Data messages carry their content in the payload, otherwise use the notification part
        if (remoteMessage.data.isNotEmpty()) {
            // A missing key yields null, and a null title or body is passed on to the builder
            // unchanged.
            val title = remoteMessage.data.getOrDefault("title", null)
            val body = remoteMessage.data.getOrDefault("body", null)
            val clickAction = remoteMessage.data.getOrDefault("clickAction", null)
            showNotification(
                applicationContext,
                title,
                body,
                clickAction
            )
        } else {
            // Used only when the data map is empty; the !! calls require a notification part, and
            // a message without one throws here.
            showNotification(
                applicationContext,
                remoteMessage.notification!!.title,
                remoteMessage.notification!!.body,
                remoteMessage.notification!!.clickAction
            )
        }
    }

    /**
     * New registration tokens are not stored or sent anywhere.
     */
    override fun onNewToken(token: String) {

    }

    fun showNotification(
        context: Context,
        title: String?,
        body: String?,
        clickAction: String?
    ) {
        // Only the exact string "pengajuan" routes to ActivityPengajuan; null or any other value
        // opens ActivityHome.
        mIntent = if (clickAction == "pengajuan") {
            Intent(context, ActivityPengajuan::class.java)
        } else {
            Intent(context, ActivityHome::class.java)
        }
        // The timestamped data URI and action make each Intent differ under Intent.filterEquals,
        // so getActivity with request code 0 creates a new PendingIntent instead of reusing an
        // earlier one.
        val uri = Uri.parse("custom://${System.currentTimeMillis()}")
        mIntent.data = uri
        mIntent.action = "actionstring${System.currentTimeMillis()}"
        // With both flags, an existing instance of the target activity is brought to the top and
        // receives the intent instead of a new instance being stacked.
        mIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        val pendingIntent =
            PendingIntent.getActivity(context, 0, mIntent, PendingIntent.FLAG_MUTABLE)
        var builder: NotificationCompat.Builder

        // Notification channels exist only from API 26; on those versions a notification posts
        // only if a channel with the builder's id "0" exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.d("debugRian", "isi1")
            builder = NotificationCompat.Builder(context, "0").apply {
                setOngoing(false)
                setSmallIcon(R.mipmap.ic_launcher)
                setContentText(body)
                setAutoCancel(true)
                setContentIntent(pendingIntent)
                priority = NotificationCompat.PRIORITY_HIGH
                setCategory(NotificationCompat.CATEGORY_SERVICE)
                val currentDateTime = System.currentTimeMillis()
                setWhen(currentDateTime)

                setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                setContentTitle(title)
            }

            val notification = builder.build()
            val notifManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager
            NotificationChannelHelper.prepare()
            // The channel is registered before notify so that it is in place when the notification
            // is posted.
            notifManager.createNotificationChannel(NotificationChannelHelper.createChannel(title))
            notifManager.notify(
                0,
                notification
            )
        } else {
            // Below API 26 no channel is created, and ongoing, priority, category and timestamp
            // are not set.
            builder =
                NotificationCompat.Builder(context, "0")

            builder.setSmallIcon(
                R.mipmap.ic_launcher
            )

            builder.setAutoCancel(true)
            builder.setContentText(body)
            builder.setContentIntent(pendingIntent)
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            builder.setContentTitle(title)

            val notification = builder.build()
            val notifManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            notifManager.notify(
                0,
                notification
            )
        }
    }
}
