/*
 * OkHttp interceptor that rebuilds each outgoing request with authentication and JSON headers,
 * then passes it down the chain. The headers come from the shared AuthState.accessToken, which is
 * read on every call, so a changed token applies to later requests without rebuilding the client.
 * URL, method, body and tags carry over unchanged; only the headers differ.
 */
package app.network.auth;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.network.api.AuthState;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;

public final class AuthHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        // A token that already starts with Basic is sent as-is; any other token gets a Bearer
        // prefix, so abc becomes Bearer abc. The prefix check is case-sensitive.
        String authHeader = StringsKt.startsWith(AuthState.accessToken, "Basic", false) ? AuthState.accessToken : Intrinsics.stringPlus("Bearer ", AuthState.accessToken);
        Objects.requireNonNull(request);
        Intrinsics.checkNotNullParameter(request, "request");
        new LinkedHashMap<>();
        // Copy of the request with the auth and JSON headers added
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        Map tags;
        // Tags are copied into a separate mutable map, so the new request does not share the
        // original's map.
        if (request.getTags$okhttp().isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = MapsKt.toMutableMap(request.getTags$okhttp());
        }
        Headers.Builder headersBuilder = request.headers().newBuilder();
        Intrinsics.checkNotNullParameter("Authorization", "name");
        Intrinsics.checkNotNullParameter(authHeader, "value");
        // add appends rather than replaces, so a request that already has an Authorization header
        // will carry both values.
        headersBuilder.add("Authorization", authHeader);
        String token = AuthState.accessToken;
        Intrinsics.checkNotNullParameter("X-INSTA-TOKEN", "name");
        Intrinsics.checkNotNullParameter(token, "value");
        // The same raw token, with no prefix, also goes into X-INSTA-TOKEN.
        headersBuilder.add("X-INSTA-TOKEN", token);
        Intrinsics.checkNotNullParameter("Content-Type", "name");
        Intrinsics.checkNotNullParameter("application/json", "value");
        // Content-Type is set to JSON on every request, including ones that have no body.
        headersBuilder.add("Content-Type", "application/json");
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        Headers headers = headersBuilder.build();
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        Intrinsics.checkNotNullParameter(tags, "$this$toImmutableMap");
        Map immutableTags;
        // An empty tag map becomes the shared empty map. Otherwise a read-only copy is made, so
        // later edits to tags cannot reach the built request.
        if (tags.isEmpty()) {
            immutableTags = MapsKt.emptyMap();
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            Intrinsics.checkNotNullExpressionValue(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }
        return chain.proceed(new Request(url, method, headers, body, immutableTags));
    }
}
