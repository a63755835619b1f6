/*
 * Holds the result of a sign-in call: a success flag and a user id, plus the provider account's
 * username and email. The annotated two-argument constructor leaves username and email null, while
 * the four-argument one, used by the generated adapter, fills all four fields. copy, equals,
 * hashCode and toString look only at success and userId, and copy keeps the current username and
 * email.
 */
package com.prireren.proguides.networking.response.sso;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SSOResponse {

    public final Boolean success;

    public final Long userId;

    /** The provider account's username and email, when the response names them; else null. */
    public final String username;

    public final String email;

    public SSOResponse(
            @Json(name = "success")
            Boolean success,

            @Json(name = "user_id")
            Long userId
    ) {
        this(success, userId, null, null);
    }

    public SSOResponse(Boolean success, Long userId, String username, String email) {
        this.success = success;
        this.userId = userId;
        this.username = username;
        this.email = email;
    }

    public final SSOResponse copy(@Json(name = "success") Boolean success, @Json(name = "user_id") Long userId) {
        return new SSOResponse(success, userId, this.username, this.email);
    }

    @Override
    public String toString() {
        return "SSOResponse(success=" + this.success + ", userId=" + this.userId + ")";
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0; for example success true and userId null give 1231 * 31 = 38161.
        int result = (this.success == null ? 0 : this.success.hashCode()) * 31;
        Long userId = this.userId;
        return result + (userId == null ? 0 : userId.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)  {
            return true;
        } else if (!(other instanceof SSOResponse)) {
            return false;
        } else {
            SSOResponse response = (SSOResponse) other;
            // Intrinsics.areEqual treats two nulls as equal, so two responses with both fields
            // null compare equal.
            if (!Intrinsics.areEqual(this.success, response.success)) {
                return false;
            } else {
                return  Intrinsics.areEqual(this.userId, response.userId) ;
            }
        }
    }
}
