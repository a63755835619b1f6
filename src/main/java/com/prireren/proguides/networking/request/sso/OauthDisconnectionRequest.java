/*
 * Request body for disconnecting an OAuth provider: a provider ID plus new and confirm password
 * strings. providerId is a primitive long, so it always has a value. Either string may be null.
 */
package com.prireren.proguides.networking.request.sso;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class OauthDisconnectionRequest {

    public final long providerId;

    public final String newPassword;

    public final String confirmPassword;

    public OauthDisconnectionRequest(@Json(name = "provider_id") long providerId,
        @Json(name = "new_password") String newPassword,
        @Json(name = "confirm_password") String confirmPassword) {
        this.providerId = providerId;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }
}
