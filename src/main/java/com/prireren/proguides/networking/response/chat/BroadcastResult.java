package com.prireren.proguides.networking.response.chat;

import b.p.a.Json;
import b.p.a.JsonClass;

import y.u.c.Intrinsics;

@JsonClass(generateAdapter = true)
public final class BroadcastResult {

    /**
     * Never null when the generated adapter builds it, because that adapter rejects a
     * broadcast_channel that is absent or null.
     */
    public final String broadcastChannel;

    public BroadcastResult(@Json(name = "broadcast_channel") String broadcastChannel) {
        Intrinsics.e(broadcastChannel, "broadcastChannel");
        this.broadcastChannel = broadcastChannel;
    }
}
