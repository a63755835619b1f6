/*
 * Holds one sign-in provider entry, a numeric id and a provider string, as read from JSON by its
 * generated adapter; either may be null.
 */
package com.prireren.proguides.networking.response.sso;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class OauthProvider {

    public final Long id;

    public final String provider;

    public OauthProvider(
            @Json(name = "id")
            Long id,

            @Json(name = "provider")
            String provider
    ) {
        this.id = id;
        this.provider = provider;
    }
}
