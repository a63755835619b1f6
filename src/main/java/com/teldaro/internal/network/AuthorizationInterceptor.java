/*
 * OkHttp interceptor that rebuilds each request with the same URL, method, body, tags and headers,
 * adding an Authorization header from NetworkConfig.getBearerToken() when the request carries
 * neither marker header. The marker headers themselves stay on the request.
 */
package com.teldaro.internal.network;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorizationInterceptor implements Interceptor {
    public static final AuthorizationInterceptor instance = new AuthorizationInterceptor();

    private AuthorizationInterceptor() {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        Request request = chain.request();
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        Map tags;
        // Tags are copied through OkHttp's internal getTags$okhttp accessor, then frozen into an
        // unmodifiable map, or an empty map when there are none.
        if (request.getTags$okhttp().isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = MapsKt.toMutableMap(request.getTags$okhttp());
        }
        Headers.Builder headersBuilder = request.headers().newBuilder();
        // The bearer token is only attached when the request opts out of neither authentication mode
        if (request.header("No-Authentication") == null && request.header("Delayed-Authentication") == null) {
            String token = NetworkConfig.INSTANCE.getBearerToken();
            // A null token leaves the request without Authorization; otherwise the token is the
            // whole header value, with no prefix added here.
            if (token != null) {
                headersBuilder.add("Authorization", token);
            }
        }
        // Guard before the Request constructor is called directly below, which bypasses
        // Request.Builder.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Headers headers = headersBuilder.build();
        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = MapsKt.emptyMap();
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        Response proceed = chain.proceed(new Request(url, method, headers, body, immutableTags));
        Intrinsics.checkExpressionValueIsNotNull(proceed, "chain.proceed(requestBuilder.build())");
        return proceed;
    }
}
