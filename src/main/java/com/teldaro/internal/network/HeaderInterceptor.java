/*
 * OkHttp interceptor that adds fixed client headers to each request: the android platform tag, the
 * user agent and SDK, app, device and OS details from NetworkConfig.getClientInfo(), the API
 * level, an accept-language value and x-ul-environment. addHeader appends, so any same-named
 * header already on the request is kept alongside.
 */
package com.teldaro.internal.network;

import android.os.Build;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderInterceptor implements Interceptor {
    public static final HeaderInterceptor instance = new HeaderInterceptor();

    private HeaderInterceptor() {
    }

    private final String defaultLanguageTag() {
        // A non-null session id from NetworkConfig is sent as the language value as is; only when
        // it is null is the device locale list used.
        String lang = NetworkConfig.INSTANCE.getSessionId();
        if (lang == null) {
            // API 24 and above send every configured locale as comma-separated tags, e.g.
            // "en-US,fr-FR"; older devices send only the default locale.
            String iso6391 = (Build.VERSION.SDK_INT >= 24 ? LocaleListCompat.wrap(LocaleList.getDefault()) : LocaleListCompat.create(Locale.getDefault())).toLanguageTags();
            Intrinsics.checkExpressionValueIsNotNull(iso6391, "LocaleListCompat.getDefault().toLanguageTags()");
            lang = iso6391;
        }
        return lang;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        Request.Builder requestBuilder = new Request.Builder(chain.request());
        requestBuilder.addHeader("teldaro-platform", "android");
        NetworkConfig networkConfig = NetworkConfig.INSTANCE;
        requestBuilder.addHeader("user-agent", networkConfig.getClientInfo().toString()).addHeader("x-ul-sdk-version", networkConfig.getClientInfo().getSdkVersion()).addHeader("x-ul-app-version", networkConfig.getClientInfo().getAppVersion()).addHeader("x-ul-device-type", networkConfig.getClientInfo().getDeviceType()).addHeader("x-ul-os-version", networkConfig.getClientInfo().getOsVersion()).addHeader("x-ul-os-api-level", String.valueOf(Build.VERSION.SDK_INT)).addHeader("accept-language", instance.defaultLanguageTag());
        String environment = networkConfig.getUserId();
        if (environment == null) {
            // A null user id becomes "", matching the environment fallback in ApiService's default
            // bridges.
            environment = "";
        }
        requestBuilder.addHeader("x-ul-environment", environment);
        Response response = chain.proceed(requestBuilder.build());
        Intrinsics.checkExpressionValueIsNotNull(response, "chain.proceed(requestBuilder.build())");
        return response;
    }
}
