package app.network.auth;

import c0.a0_2;
import c0.f0_2;
import c0.i0;
import c0.j0;
import c0.q0.c;
import c0.y_2;
import c0.z_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.network.api.AuthState;
import y.a0.f;
import y.q.i;
import y.q.m_2;
import y.u.c.j;

/**
 * Adds auth and JSON headers to each request. AuthState.accessToken is read on every call, so a
 * new token applies from the next request.
 */
public final class AuthHeaderInterceptor implements a0_2 {
    @Override
    public j0 intercept(a0_2.a chain) {
        j.e(chain, "chain");
        f0_2 request = chain.c();
        // A token that passes the "Basic" check is sent unchanged; any other token gets a "Bearer
        // " prefix.
        String authHeader = f.E(AuthState.accessToken, "Basic", false, 2) ? AuthState.accessToken : j.j("Bearer ", AuthState.accessToken);
        Objects.requireNonNull(request);
        j.e(request, "request");
        new LinkedHashMap<>();
        // Copy of the request with the auth and JSON headers added
        z_2 url = request.b_4;
        String method = request.c_4;
        i0 body = request.e_3;
        Map tags;
        if (request.f_3.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = i.S(request.f_3);
        }
        y_2.a headersBuilder = request.d.k();
        j.e("Authorization", "name");
        j.e(authHeader, "value");
        headersBuilder.a("Authorization", authHeader);
        // The same token, never prefixed, also goes under X-INSTA-TOKEN.
        String token = AuthState.accessToken;
        j.e("X-INSTA-TOKEN", "name");
        j.e(token, "value");
        headersBuilder.a("X-INSTA-TOKEN", token);
        j.e("Content-Type", "name");
        j.e("application/json", "value");
        headersBuilder.a("Content-Type", "application/json");
        // A request with no url fails here with IllegalStateException and is not sent.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        y_2 headers = headersBuilder.d();
        byte[] emptyBytes = c.a_4;
        j.e(tags, "$this$toImmutableMap");
        Map immutableTags;
        // A non-empty tag map is copied and wrapped, so later changes to tags cannot reach the new
        // request.
        if (tags.isEmpty()) {
            immutableTags = m_2.a;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            j.d(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }
        return chain.a(new f0_2(url, method, headers, body, immutableTags));
    }
}
