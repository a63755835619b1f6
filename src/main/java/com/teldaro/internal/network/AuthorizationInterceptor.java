package com.teldaro.internal.network;

import c0.Headers;
import c0.HttpUrl;
import c0.Interceptor;
import c0.Request;
import c0.RequestBody;
import c0.Response;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import y.q.m_2;
import y.u.c.Intrinsics;

/**
 * Rebuilds each request with the same url, method, body and tags, adding the bearer token when
 * allowed.
 */
public final class AuthorizationInterceptor implements Interceptor {
    public static final AuthorizationInterceptor instance = new AuthorizationInterceptor();

    private AuthorizationInterceptor() {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        Intrinsics.f(chain, "chain");
        Request request = chain.c();
        HttpUrl url = request.b_4;
        String method = request.c_4;
        RequestBody body = request.e_3;
        Map tags;
        if (request.f_3.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = y.q.i.S(request.f_3);
        }
        Headers.Builder headersBuilder = request.d.k();
        // The bearer token is only attached when the request opts out of neither authentication mode
        if (request.b("No-Authentication") == null && request.b("Delayed-Authentication") == null) {
            String token = NetworkConfig.INSTANCE.getBearerToken();
            // Without a bearer token in NetworkConfig, the request goes on without an
            // Authorization header.
            if (token != null) {
                headersBuilder.a("Authorization", token);
            }
        }
        // A request without a url fails here with IllegalStateException instead of proceeding.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Headers headers = headersBuilder.d();
        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = m_2.a;
        } else {
            // Tags are copied before wrapping, so later changes to the working map do not reach
            // the sent request.
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        Response proceed = chain.a(new Request(url, method, headers, body, immutableTags));
        Intrinsics.b(proceed, "chain.proceed(requestBuilder.build())");
        return proceed;
    }
}
