/*
 * Handles incoming push messages and turns four chat, class and session types into high-priority
 * notifications that open HomeActivity. When a message carries a thumbnail URL, the image is
 * loaded asynchronously through Coil into NotificationIconTarget, which receives the payload.
 * Without a thumbnail, showNotification runs at once with no icon. showNotification chooses the
 * tap intent from the message type and skips chat and session-start alerts when
 * appStatusManager.enabled is true and a related screen is in front. It then makes sure the
 * channel exists and posts under an ID taken from the payload.
 */
package com.prireren.proguides.service

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.constants.DeepLinkAction
import app.prefs.FlagHolder
import app.push.NotificationIconTarget
import app.push.PushServiceBase
import coil.ImageLoader
import coil.request.ImageRequest
import com.prireren.proguides.ProGuidesApplication
import com.prireren.proguides.R
import com.prireren.proguides.ui.coaching.book.connect.SessionConnectingActivity
import com.prireren.proguides.ui.coaching.book.insession.InSessionActivity
import com.prireren.proguides.ui.home.HomeActivity
import com.prireren.proguides.ui.messaging.chat.ChatActivity
import com.prireren.proguides.ui.messaging.conversation.ConversationActivity
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject

// The activity in front, as ProGuidesApplication tracks it.
private val ProGuidesApplication.Companion.currentActivity: Activity?
    get() = ProGuidesApplication.getCurrentActivity()

class ProGuidesFirebaseService : PushServiceBase() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data

        // Messages of any other type, or with no type at all, are ignored and post nothing.
        when (data["type"]) {
            DeepLinkAction.OPEN_CHAT.type,
            DeepLinkAction.OPEN_LIVE_CLASS.type,
            DeepLinkAction.OPEN_OFFLINE_CLASS.type,
            DeepLinkAction.SESSION_STARTED.type -> {
                // With a thumbnail, the notification is shown once the image request finishes
                val disposable = data["thumbnail_image"]?.let { thumbnail ->
                    val imageLoader = ImageLoader(this)
                    // Every "http:" in the URL is replaced with "https:", and the image is
                    // requested at 180 pixels for use as the large icon.
                    val request = ImageRequest.Builder(this)
                        .data(thumbnail.replace("http:", "https:"))
                        .size(180)
                        .target(NotificationIconTarget(this, data, data))
                        .build()
                    imageLoader.enqueue(request)
                }
                // Null means there was no thumbnail_image key, so the notification is posted at
                // once without a large icon.
                if (disposable == null) {
                    showNotification(null, data)
                }
            }
        }
    }

    // Builds and posts one notification from the message map, which supplies the title, body, type
    // and ID fields; when icon is non-null it becomes the large icon.
    fun showNotification(icon: Bitmap?, msg: Map<String, String>) {
        val mNotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The same channel ID string is also used below as the channel's name and description, so
        // the builder and the channel always refer to the same channel.
        val mBuilder = NotificationCompat.Builder(this, getString(R.string.general_channel_id)).apply {
            setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setCategory(NotificationCompat.CATEGORY_MESSAGE)
            setAutoCancel(true)
            setContentTitle(msg["title"] ?: " ")
            setContentText(msg["body"] ?: " ")
            setColor(ContextCompat.getColor(this@ProGuidesFirebaseService, R.color.colorPrimary))

            if (icon != null) setLargeIcon(icon)

            setSmallIcon(R.drawable.ic_notification)

            when (msg["type"]) {
                DeepLinkAction.OPEN_CHAT.type -> {
                    // A return inside apply exits showNotification entirely, so nothing is posted
                    // while the app is flagged enabled and a chat, conversation or session screen
                    // is in front.
                    if (appStatusManager.enabled && (ProGuidesApplication.currentActivity is ChatActivity
                                || ProGuidesApplication.currentActivity is ConversationActivity
                                || ProGuidesApplication.currentActivity is InSessionActivity
                                || ProGuidesApplication.currentActivity is SessionConnectingActivity)
                    ) return

                    // The fixed request code 998 together with FLAG_UPDATE_CURRENT means every
                    // chat notification shares one PendingIntent, and the latest message refreshes
                    // its extras.
                    val pendingIntent = PendingIntent.getActivity(
                        this@ProGuidesFirebaseService, 998,
                        Intent(this@ProGuidesFirebaseService, HomeActivity::class.java).apply {
                            putExtra("OPEN_CHAT", true)
                        }, PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    setContentIntent(pendingIntent)
                }
                DeepLinkAction.OPEN_LIVE_CLASS.type -> {
                    // A random request code from 0 to 9999999 gives each live-class notification
                    // its own PendingIntent, so earlier notifications keep their own
                    // LIVE_CLASS_ID.
                    val pendingIntent = PendingIntent.getActivity(
                        this@ProGuidesFirebaseService, (0..9999999).random(),
                        Intent(this@ProGuidesFirebaseService, HomeActivity::class.java).apply {
                            putExtra("OPEN_LIVE_CLASS", true)
                            // If live_class_id is missing, an empty string is sent instead.
                            putExtra("LIVE_CLASS_ID", msg["live_class_id"] ?: "")
                        }, PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    setContentIntent(pendingIntent)
                }
                DeepLinkAction.SESSION_STARTED.type -> {

                    // Session-start alerts are suppressed the same way as chat alerts, except that
                    // ConversationActivity does not block them.
                    if (appStatusManager.enabled) {
                        if (ProGuidesApplication.currentActivity is InSessionActivity ||
                            ProGuidesApplication.currentActivity is SessionConnectingActivity || ProGuidesApplication.currentActivity is ChatActivity
                        )
                            return
                    }

                    val pendingIntent = PendingIntent.getActivity(
                        this@ProGuidesFirebaseService, 997,
                        Intent(this@ProGuidesFirebaseService, HomeActivity::class.java),
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    setContentIntent(pendingIntent)
                }
                else -> {

                    // Offline-class messages end up here and open HomeActivity with no extras,
                    // using request code 997, which session-start notifications also use.
                    val pendingIntent = PendingIntent.getActivity(
                        this@ProGuidesFirebaseService, 997,
                        Intent(this@ProGuidesFirebaseService, HomeActivity::class.java),
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    setContentIntent(pendingIntent)
                }
            }
        }

        // Notification channels exist only from Android O onward; creating a channel whose ID
        // already exists makes no duplicate, so this call can safely run for every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(
                getString(R.string.general_channel_id),
                getString(R.string.general_channel_id), importance
            ).apply {
                description = getString(R.string.general_channel_id)
                setShowBadge(true)
                enableVibration(true)
            }

            mNotificationManager.createNotificationChannel(notificationChannel)
        }

        // The ID decides which notification replaces which: messages with the same conversation_id
        // or live_class_id overwrite each other. A missing field gives 1 or 2, and all other types
        // share 99. For example, conversation_id "42" posts as ID 42, while "abc" makes toInt
        // throw and the catch below handles it.
        mNotificationManager.notify(
            try {
                when (msg["type"]) {
                    DeepLinkAction.OPEN_CHAT.type -> msg["conversation_id"]?.toInt() ?: 1
                    DeepLinkAction.OPEN_LIVE_CLASS.type -> msg["live_class_id"]?.toInt() ?: 2
                    else -> 99
                }
            } catch (e: Exception) {
                // Any ID that cannot be parsed falls back to 0.
                defaultNotificationId
            }, mBuilder.build()
        )
    }

    companion object {
        const val defaultNotificationId = 0
    }

    // Must be injected before a message arrives, because both suppression checks read it and an
    // uninitialized lateinit throws.
    @Inject
    lateinit var appStatusManager: FlagHolder
}
