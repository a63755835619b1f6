/*
 * Immutable value holding a grant type, serialized as grant_type; copy, equality, hashing and the
 * text form all rest on that one field, which the constructor and copy reject when null.
 */
package com.prireren.proguides.networking.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class TokenRequest {

    public final String grantType;

    public TokenRequest(@Json(name = "grant_type") String grantType) {
        Intrinsics.checkNotNullParameter(grantType, "grantType");
        this.grantType = grantType;
    }

    /**
     * Builds a fresh instance from the argument alone; nothing is taken from this.
     */
    public final TokenRequest copy(@Json(name = "grant_type") String grantType) {
        Intrinsics.checkNotNullParameter(grantType, "grantType");
        return new TokenRequest(grantType);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TokenRequest)) return false;
        TokenRequest tokenRequest = (TokenRequest) obj;
        if (!Intrinsics.areEqual(grantType, tokenRequest.grantType)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Needs no null check because the constructor rejects a null grantType; equal objects
        // therefore hash alike.
        return grantType.hashCode();
    }

    @Override
    public String toString() {
        // Produces e.g. TokenRequest(grantType=x).
        StringBuilder sb = new StringBuilder();
        sb.append("TokenRequest(");
        sb.append("grantType=");
        sb.append(grantType);
        sb.append(')');
        return sb.toString();
    }
}
