/*
 * Immutable request body holding a notification type, category and on/off flag, named type,
 * category and is_enabled in JSON; Moshi pairs it with NotificationSettingRequestJsonAdapter, and
 * the constructor throws if either string is null.
 */
package com.prireren.proguides.networking.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class NotificationSettingRequest {


    public final String type;
    public final String category;
    public final boolean isEnabled;

    public NotificationSettingRequest(@Json(name = "type") String type,
        @Json(name = "category") String category,
        @Json(name = "is_enabled") boolean isEnabled) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(category, "category");
        this.type = type;
        this.category = category;
        this.isEnabled = isEnabled;
    }
}
