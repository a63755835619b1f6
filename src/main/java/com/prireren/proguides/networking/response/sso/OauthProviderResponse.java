/*
 * Wraps the list of sign-in providers returned under oauth_providers. The constructor rejects a
 * null list, so a built response always has one, though it may be empty.
 */
package com.prireren.proguides.networking.response.sso;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class OauthProviderResponse {

    public final List<OauthProvider> oauthProviders;

    public OauthProviderResponse(
            @Json(name = "oauth_providers")
            List<OauthProvider> oauthProviders
    ) {
        Intrinsics.checkNotNullParameter(oauthProviders, "oauthProviders");
        this.oauthProviders = oauthProviders;
    }
}
