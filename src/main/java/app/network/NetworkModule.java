package app.network;

import app.db.dao.AccountDao;
import app.network.api.TokenAuthenticator;
import app.network.auth.AuthHeaderInterceptor;
import app.network.auth.CacheControlHolder;

import com.prireren.proguides.networking.adapter.SegmentProgressOnDataMismatchAdapter;
import com.prireren.proguides.networking.adapter.SmashAdvantagesMismatchAdapter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The HTTP stack that the singleton component provides: one OkHttpClient (auth headers, the
 * logging interceptor of CacheControlHolder, token refresh on 401), one Moshi with the kept
 * adapters, and a Retrofit for each of the three bases.
 *
 * <ul>
 * <li>apiService: the v2 API (api.* and api2.*: accounts, tokens, user, coaches, courses, games,
 * student and instapro requests, payments).</li>
 * <li>chatService: the chat and broadcasting host (api.ChatApi, api2.ConversationApi,
 * api.PusherAuthApi, api.BroadcastAuthApi).</li>
 * <li>ssoService: the host of the single-sign-on .php functions (api.SsoApi).</li>
 * </ul>
 *
 * The bases are settings: the system properties proguides.api.url, proguides.chat.url and
 * proguides.sso.url, each defaulting to a path under proguides.server.url (itself defaulting to
 * this machine).
 */
public final class NetworkModule {
    public static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8080/";

    public final OkHttpClient okHttpClient;
    public final Moshi moshi;
    public final Retrofit apiRetrofit;
    public final Retrofit chatRetrofit;
    public final Retrofit ssoRetrofit;

    public NetworkModule(AccountDao accountDao) {
        Intrinsics.checkNotNullParameter(accountDao, "accountDao");
        this.okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new AuthHeaderInterceptor())
                .addInterceptor(CacheControlHolder.cacheControl)
                .authenticator(new TokenAuthenticator(accountDao))
                .build();
        this.moshi = buildMoshi();
        this.apiRetrofit = buildRetrofit(apiBaseUrl());
        this.chatRetrofit = buildRetrofit(chatBaseUrl());
        this.ssoRetrofit = buildRetrofit(ssoBaseUrl());
    }

    public static String serverUrl() {
        return withSlash(System.getProperty("proguides.server.url", DEFAULT_SERVER_URL));
    }

    /** Base of the v2 API; TokenAuthenticator posts its refresh to apiBaseUrl() + "tokens". */
    public static String apiBaseUrl() {
        return withSlash(System.getProperty("proguides.api.url", serverUrl() + "api/v2/"));
    }

    public static String chatBaseUrl() {
        return withSlash(System.getProperty("proguides.chat.url", serverUrl() + "chat/"));
    }

    public static String ssoBaseUrl() {
        return withSlash(System.getProperty("proguides.sso.url", serverUrl()));
    }

    /**
     * Generated adapters (@JsonClass) are found by Moshi itself; the two lenient adapters of
     * networking.adapter are added here.
     */
    public static Moshi buildMoshi() {
        return new Moshi.Builder()
                .add(new SegmentProgressOnDataMismatchAdapter())
                .add(new SmashAdvantagesMismatchAdapter())
                .build();
    }

    public final <T> T apiService(Class<T> service) {
        return this.apiRetrofit.create(service);
    }

    public final <T> T chatService(Class<T> service) {
        return this.chatRetrofit.create(service);
    }

    public final <T> T ssoService(Class<T> service) {
        return this.ssoRetrofit.create(service);
    }

    private Retrofit buildRetrofit(String baseUrl) {
        // LiveDataCallAdapterFactory serves the LiveData<ApiResponse<T>> methods of api2; it
        // declines every other return type, which Retrofit then handles itself (suspend, Call).
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(this.okHttpClient)
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                // Response<String> methods (Pusher channel auth) get the raw body.
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(this.moshi))
                .build();
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
