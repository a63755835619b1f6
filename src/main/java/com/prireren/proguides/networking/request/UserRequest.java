/*
 * Immutable request body carrying a username, email and password under the same JSON names. copy,
 * equals and hashCode all use the three fields, and the constructor and copy both require each of
 * them to be non-null.
 */
package com.prireren.proguides.networking.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class UserRequest {


    public final String username;
    public final String email;
    public final String password;

    public UserRequest(@Json(name = "username") String username, @Json(name = "email") String email, @Json(name = "password") String password) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        this.username = username;
        this.email = email;
        this.password = password;
    }

    /**
     * Returns a new instance built only from the arguments; it reads nothing from this.
     */
    public final UserRequest copy(@Json(name = "username") String username, @Json(name = "email") String email, @Json(name = "password") String password) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        return new UserRequest(username, email, password);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the fields in declaration order and stops at the first one that differs.
        if (this == obj) return true;
        if (!(obj instanceof UserRequest)) return false;
        UserRequest userRequest = (UserRequest) obj;
        if (!Intrinsics.areEqual(username, userRequest.username)) return false;
        if (!Intrinsics.areEqual(email, userRequest.email)) return false;
        if (!Intrinsics.areEqual(password, userRequest.password)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes as (h1*31 + h2)*31 + h3; e.g. hashes 1, 2 and 3 give (31 +
        // 2)*31 + 3 = 1026, and large values wrap around in int arithmetic.
        int result = username.hashCode();
        result = result * 31 + email.hashCode();
        result = result * 31 + password.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Lists all three fields in declaration order, e.g. UserRequest(username=a, email=b,
        // password=c).
        StringBuilder sb = new StringBuilder();
        sb.append("UserRequest(");
        sb.append("username=").append(username);
        sb.append(", email=").append(email);
        sb.append(", password=").append(password);
        sb.append(')');
        return sb.toString();
    }
}
