/*
 * Sets up process-wide services when the app starts, supplies Coil with an image loader that
 * decodes SVGs and Koleton with a skeleton loader, and exposes the running application as a static
 * instance. A ProcessLifecycleOwner observer sets appStatusManager.enabled to true on foreground
 * and false on background, and posts ForegroundEvent when the app comes back. getCurrentActivity
 * only works after onCreate has registered activityTracker for activity callbacks, and
 * startSessionActivity depends on it to find the screen it launches from. The injected lateinit
 * fields must be set by the time onCreate reaches optimizelyManager, or the access throws.
 */
package com.prireren.proguides

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.InjectedApplication

import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.SvgDecoder

import com.amplitude.api.Amplitude
import com.facebook.appevents.AppEventsLogger
import com.facebook.applinks.AppLinkData
import com.prireren.proguides.db.Game
import com.prireren.proguides.event.ForegroundEvent
import com.prireren.proguides.networking.response.CoachSessionRequest
import com.prireren.proguides.ui.coaching.book.connect.SessionConnectingActivity
import com.prireren.proguides.ui.coaching.book.insession.InSessionActivity
import com.prireren.proguides.ui.messaging.chat.InSessionChatActivity
import app.prefs.ActivityTracker
import app.prefs.FlagHolder
import app.prefs.ThrowableHandler
import com.jakewharton.threetenabp.AndroidThreeTen
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.teldaro.TeldaRo

import io.reactivex.plugins.RxJavaPlugins

import javax.inject.Inject

import koleton.DefaultSkeletonOptions
import koleton.SkeletonLoader
import koleton.SkeletonLoaderFactory

import net.gotev.uploadservice.UploadServiceConfig
import net.gotev.uploadservice.data.RetryPolicyConfig

import org.greenrobot.eventbus.EventBus

import zendesk.chat.Chat

class ProGuidesApplication : InjectedApplication(), LifecycleObserver, ImageLoaderFactory, SkeletonLoaderFactory {

    /**
     * Created with the application object but only fed activity events after
     * registerActivityLifecycleCallbacks in onCreate; getCurrentActivity reads its
     * currentActivity.
     */
    @JvmField
    val activityTracker = ActivityTracker()

    @Inject
    lateinit var appStatusManager: FlagHolder

    @Inject
    lateinit var optimizelyManager: OptimizelyManager

    /**
     * Runs during construction, before onCreate, so static callers see the instance as soon as the
     * object exists; before that, instance is null.
     */
    init {
        instance = this
    }

    companion object {
        @JvmField
        var instance: ProGuidesApplication? = null

        @JvmStatic
        fun getCurrentActivity(): Activity? {
            // Yields null when there is no instance yet or the tracker holds no current activity.
            return instance?.activityTracker?.currentActivity
        }

        /**
         * Opens the in-session screen over the current activity, unless a session screen
         * is already showing. A connecting screen underneath is finished.
         */
        @JvmStatic
        fun startSessionActivity(
            request: CoachSessionRequest,
            game: Game
        ) {
            // With no current activity the request is dropped silently and no screen opens.
            getCurrentActivity()?.also {
                // Leaves startSessionActivity entirely, so a second session screen is never
                // stacked on top of one already showing.
                if (it is InSessionActivity || it is InSessionChatActivity) {
                    return
                }

                // The extras use literal string keys, so whatever reads this intent must use
                // exactly the same strings.
                val intent = Intent(it, InSessionActivity::class.java).apply {
                    putExtra("com.prireren.proguides.SESSION_REQUEST", request)
                    putExtra("com.prireren.proguides.GAME", game)
                }
                it.startActivity(intent)
                // Called right after startActivity so the slide and fade transition applies to
                // this launch.
                it.overridePendingTransition(
                    R.anim.slide_in_dialog,
                    R.anim.fade_out_activity_transition
                )
                // The connecting screen finishes only after the session screen has been started,
                // so going back from the session does not return to it.
                if (it is SessionConnectingActivity) {
                    it.finish()
                }
            }
        }
    }

    /**
     * Disables crossfade and registers SvgDecoder so SVG sources decode; Coil asks this factory
     * for the loader it reuses.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(applicationContext)
            .crossfade(false)
            .componentRegistry {
                add(SvgDecoder(applicationContext))
            }
            .build()
    }

    override fun newSkeletonLoader(): SkeletonLoader {
        val defaultOptions = DefaultSkeletonOptions()
        // Default options with only the color replaced
        val skeletonDrawableOptions = defaultOptions.copy(
            color = ContextCompat.getColor(applicationContext, R.color.skeleton_default_color)
        )
        // The builder receives only the color int from the copied options.
        return SkeletonLoader.Builder(applicationContext).colorInt(skeletonDrawableOptions.color).build()
    }

    /**
     * ProcessLifecycleOwner sends ON_STOP after the last activity has stopped, with a short delay,
     * not on every screen change.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        appStatusManager.enabled = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        // The flag is set before the event is posted, so subscribers reacting to ForegroundEvent
        // already see enabled as true.
        appStatusManager.enabled = true
        EventBus.getDefault().post(ForegroundEvent())
    }

    override fun onCreate() {
        super.onCreate()

        Chat.INSTANCE.init(applicationContext, "YOUR_ZENDESK_CHAT_ACCOUNT_KEY")

        Amplitude.getInstance().initialize(this, "YOUR_AMPLITUDE_API_KEY")
        // COPPA control applies to every event logged after this point and turns off collection of
        // some device and location identifiers.
        Amplitude.getInstance().enableCoppaControl()

        // Loads the time zone data; it must run before any ThreeTen time zone lookup.
        AndroidThreeTen.init(this)

        // Notification channels exist only from API 26, so older versions skip creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(
                    "Vod Reviews",
                    "Vod Reviews",
                    NotificationManager.IMPORTANCE_LOW
                )
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                notificationChannel
            )
        }

        // The channel id must match the channel created above, because on API 26 and later,
        // notifications posted to a channel that does not exist are not shown.
        UploadServiceConfig.initialize(
            context = this,
            defaultNotificationChannel = "Vod Reviews",
            debug = false
        )

        /** Uploading configs **/
        UploadServiceConfig.setRetryPolicy(
            RetryPolicyConfig(
                initialWaitTimeSeconds = 1,
                maxWaitTimeSeconds = 100,
                multiplier = 2,
                defaultMaxRetries = 2
            )
        )

        // The completion callback is empty, so startup neither waits for the result nor reacts to
        // it.
        optimizelyManager.initialize(this) { }

        AppEventsLogger.activateApp(this)

        /* RxJava global error handler */
        RxJavaPlugins.setErrorHandler(ThrowableHandler.INSTANCE)

        // onForeground and onBackground are called only once this observer is added.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // From here on the tracker gets every activity's lifecycle callbacks, which
        // getCurrentActivity relies on.
        registerActivityLifecycleCallbacks(activityTracker)

        // The callback ignores the deferred link data it receives.
        AppLinkData.fetchDeferredAppLinkData(this) { }

        TeldaRo.configure(this, "YOUR_TELDARO_ENVIRONMENT_ID")
    }
}
