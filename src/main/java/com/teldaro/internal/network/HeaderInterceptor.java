package com.teldaro.internal.network;

import android.os.Build;
import android.os.LocaleList;

import c0.Interceptor;
import c0.Request;
import c0.Response;

import java.util.Locale;

import m.j.f.LocaleListCompat;
import y.u.c.Intrinsics;

public final class HeaderInterceptor implements Interceptor {
    public static final HeaderInterceptor instance = new HeaderInterceptor();

    private HeaderInterceptor() {
    }

    /**
     * A non-null session id from NetworkConfig is sent as-is. Otherwise the device locales are
     * used: all of them on API 24 and above, only the default Locale below that.
     */
    private final String defaultLanguageTag() {
        String lang = NetworkConfig.INSTANCE.getSessionId();
        if (lang == null) {
            String iso6391 = (Build.VERSION.SDK_INT >= 24 ? LocaleListCompat.wrap(LocaleList.getDefault()) : LocaleListCompat.create(Locale.getDefault())).toLanguageTags();
            Intrinsics.b(iso6391, "LocaleListCompat.getDefault().toLanguageTags()");
            lang = iso6391;
        }
        return lang;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        Intrinsics.f(chain, "chain");
        Request.Builder requestBuilder = new Request.Builder(chain.c());
        requestBuilder.a("teldaro-platform", "android");
        NetworkConfig networkConfig = NetworkConfig.INSTANCE;
        // user-agent is the client info's toString(). The OS API level comes from the running
        // device, not from NetworkConfig.
        requestBuilder.a("user-agent", networkConfig.getClientInfo().toString()).a("x-ul-sdk-version", networkConfig.getClientInfo().getSdkVersion()).a("x-ul-app-version", networkConfig.getClientInfo().getAppVersion()).a("x-ul-device-type", networkConfig.getClientInfo().getDeviceType()).a("x-ul-os-version", networkConfig.getClientInfo().getOsVersion()).a("x-ul-os-api-level", String.valueOf(Build.VERSION.SDK_INT)).a("accept-language", instance.defaultLanguageTag());
        String environment = networkConfig.getUserId();
        // A null user id is sent as an empty x-ul-environment header.
        if (environment == null) {
            environment = "";
        }
        requestBuilder.a("x-ul-environment", environment);
        Response response = chain.a(requestBuilder.b());
        Intrinsics.b(response, "chain.proceed(requestBuilder.build())");
        return response;
    }
}
