/*
 * Holds the non-null broadcast_channel string from a JSON response; the constructor throws on
 * null, so every instance has a channel.
 */
package com.prireren.proguides.networking.response.chat;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class BroadcastResult {

    public final String broadcastChannel;

    public BroadcastResult(@Json(name = "broadcast_channel") String broadcastChannel) {
        Intrinsics.checkNotNullParameter(broadcastChannel, "broadcastChannel");
        this.broadcastChannel = broadcastChannel;
    }
}
