/*
 * Hands back the given OkHttpClient.Builder unchanged once the Kotlin null check passes, adding no
 * interceptors or settings.
 */
package com.teldaro.internal.network;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Intrinsics;

public final class RequestBuilderHook {
    public static final RequestBuilderHook instance = new RequestBuilderHook();

    private RequestBuilderHook() {
    }

    public final OkHttpClient.Builder passThrough(OkHttpClient.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        return builder;
    }
}
