/*
 * Holds the request_id number from a JSON response, which BelvoNiaSummaryJsonAdapter reads and
 * writes.
 */
package com.prireren.proguides.networking.response.chat;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class BelvoNiaSummary {

    public final long requestId;

    public BelvoNiaSummary(@Json(name = "request_id") long requestId) {
        this.requestId = requestId;
    }
}
