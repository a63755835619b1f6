// Stand-in for gotev uploadservice 4.x (net.gotev.uploadservice), which the registry serves only as 3.3
// with another API: the app-wide upload settings (context, notification channel, logging, retry policy).
package net.gotev.uploadservice

import android.content.Context
import net.gotev.uploadservice.data.RetryPolicyConfig

object UploadServiceConfig {
    private var appContext: Context? = null
    private var notificationChannel: String? = null
    private var debugLogging = false
    private var retryPolicy = RetryPolicyConfig(1, 100, 2, 3)

    fun initialize(context: Context, defaultNotificationChannel: String, debug: Boolean) {
        appContext = context.applicationContext
        notificationChannel = defaultNotificationChannel
        debugLogging = debug
    }

    fun setRetryPolicy(policy: RetryPolicyConfig) {
        retryPolicy = policy
    }

    @JvmStatic
    fun getRetryPolicy(): RetryPolicyConfig = retryPolicy

    /** The application context, or null before initialize. */
    @JvmStatic
    fun getContext(): Context? = appContext

    @JvmStatic
    fun getDefaultNotificationChannel(): String? = notificationChannel

    @JvmStatic
    fun isDebug(): Boolean = debugLogging
}
