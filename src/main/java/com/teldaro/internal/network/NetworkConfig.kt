package com.teldaro.internal.network

import android.content.Context
import android.os.Build
import androidx.work.WorkManager
import com.teldaro.internal.network.delayed.RequestWorkEnqueuer
import com.teldaro.internal.network.interceptors.TestInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * Process-wide state shared by every request and survey session.
 */
object NetworkConfig {
    internal var userId: String? = null
    internal var sessionId: String? = null

    internal var bearerToken: String? = null
        private set
    private var versionCode: Int? = null
    internal var versionCodeText: String? = null
        private set

    /**
     * The version text when it is set and not empty, otherwise the numeric version code
     */
    val versionText: String
        get() {
            // An empty version text falls through to the numeric code.
            if (!versionCodeText.isNullOrEmpty()) {
                return versionCodeText!!
            }
            return getVersionCode().toString()
        }

    fun getVersionCode(): Int {
        return versionCode ?: 0
    }

    var delayedQueue: RequestWorkEnqueuer? = null
        private set
    var clientInfo = ClientInfo()
        private set

    private var timeoutSeconds: Long = 20
    /**
     * The survey server. The system property teldaro.baseUrl replaces the default; setting this
     * builds the service anew for the new server.
     */
    var baseUrl: String = System.getProperty("teldaro.baseUrl") ?: "https://api.survey-sdk.example/"
        set(value) {
            field = value
            service = createService(value)
        }
    var service: ApiService = createService(baseUrl)
        private set

    /**
     * The environment id that configure was given.
     */
    fun setEnvironment(environment: String) {
        userId = environment
    }

    fun getUserId(): String? = userId

    /**
     * The locale asked for by setLocale; it is sent as accept-language.
     */
    fun setLocale(locale: String) {
        sessionId = locale
    }

    fun getSessionId(): String? = sessionId

    /**
     * "Bearer " and the visitor's token, or null before a visitor was fetched.
     */
    fun getBearerToken(): String? = bearerToken

    /**
     * The visitor id as a number: 0 when it is not a number, null before credentials are set.
     */
    fun getVisitorCode(): Int? = versionCode

    fun setCredentials(token: String?, newVersion: String?) {
        // A null token leaves any earlier bearer token in place; only clearCredentials removes it.
        token?.let {
            bearerToken = "Bearer $it"
        }
        // A non-numeric version such as "1.2" gives code 0. The text is still kept, so versionText
        // returns "1.2".
        versionCode = try {
            newVersion?.let { version ->
                version.toInt()
            } ?: 0
        } catch (e: Exception) {
            0
        }

        versionCodeText = newVersion
    }

    fun clearCredentials() {
        bearerToken = null
        versionCodeText = null
        versionCode = null
    }

    fun initialize(context: Context) {
    }

    fun initDelayedQueue(context: Context) {
        val workManager = WorkManager.getInstance(context)
        delayedQueue = RequestWorkEnqueuer(context, workManager)
    }

    fun initClientInfo(context: Context) {
        val pkgInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val appVersion = pkgInfo?.versionName ?: "Unknown"
        clientInfo = ClientInfo(appVersion = appVersion)
    }

    data class ClientInfo(
        val sdkVersion: String = "2.3.0",
        val osVersion: String = Build.VERSION.RELEASE ?: "Unknown",
        val appVersion: String = "Unknown",
        val deviceType: String = "${Build.MANUFACTURER ?: "Unknown"} - ${Build.MODEL ?: "Unknown"}"
    ) {
        override fun toString(): String {
            // deviceType is not included in this string.
            return "SurveyKit/android;Version=${sdkVersion};OSVersion=${osVersion};AppVersion=${appVersion}"
        }
    }

    fun createService(baseUrl: String): ApiService {
        val client = OkHttpClient.Builder().apply {
            // Each phase has its own limit of timeoutSeconds, 20 seconds by default.
            connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            writeTimeout(timeoutSeconds, TimeUnit.SECONDS)

            // OkHttp runs application interceptors in the order they are added.
            addInterceptor(AuthorizationInterceptor.instance)
            addInterceptor(HeaderInterceptor.instance)
            addInterceptor(TestInterceptor.INSTANCE)

            RequestBuilderHook.instance.passThrough(this)
        }.build()

        return Retrofit.Builder().apply {
            this.baseUrl(baseUrl)
            addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create())
            client(client)
        }.build().create(ApiService::class.java)
    }
}
