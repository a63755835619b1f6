/*
 * Holds one saved session as three nullable strings: token, visitor UUID and user. The fields are
 * final, equality and hashing compare all three with nulls allowed, and the visitor UUID is
 * exposed under two getter spellings that read the same field.
 */
package com.teldaro.impl;

import kotlin.jvm.internal.Intrinsics;

public final class LocalData {

    private final String token;
    private final String visitorUUID;
    private final String user;

    public LocalData(String token, String visitorUUID, String user) {
        this.token = token;
        this.visitorUUID = visitorUUID;
        this.user = user;
    }

    public final String getToken() {
        return token;
    }

    public final String getUser() {
        return user;
    }

    public final String getVisitorUUID() {
        return visitorUUID;
    }

    /**
     * Same field as getVisitorUUID, so the two spellings can never disagree.
     */
    public final String getVisitorUuid() {
        return visitorUUID;
    }

    /**
     * The stored user is the identifier set through setUserIdentifier.
     */
    public final String getUserId() {
        return user;
    }

    public boolean equals(Object other) {
        boolean components;
        if (this != other) {
            if (other instanceof LocalData) {
                LocalData localData = (LocalData)other;
                // Intrinsics.areEqual treats two nulls as equal, so instances whose matching
                // fields are both null compare equal; another type or a null argument reaches
                // false.
                if (Intrinsics.areEqual(this.token, localData.token) && Intrinsics.areEqual(this.visitorUUID, localData.visitorUUID) && Intrinsics.areEqual(this.user, localData.user)) {
                    components = true;
                    return components;
                }
            }
            components = false;
            return components;
        }
        return true;
    }

    public int hashCode() {
        String token = this.token;
        // Computes 31*(31*h(token)+h(uuid))+h(user) with null counted as 0, matching equals; e.g.
        // only uuid "a" set gives 97*31 = 3007.
        int result = (token != null ? token.hashCode() : 0) * 31;
        String visitorUUID = this.visitorUUID;
        int result2 = (result + (visitorUUID != null ? visitorUUID.hashCode() : 0)) * 31;
        String user = this.user;
        int userHash = 0;
        if (user != null) {
            userHash = user.hashCode();
        }
        return result2 + userHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("LocalData(token=");
        builder.append(this.token);
        builder.append(", visitorUUID=");
        builder.append(this.visitorUUID);
        builder.append(", user=");
        builder.append(this.user);
        builder.append(")");
        return builder.toString();
    }
}
