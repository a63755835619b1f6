package com.prireren.proguides.ui.messaging.chat;

import com.squareup.moshi.Json;

/**
 * Body of a VOD_REVIEW_SUMMARY chat message as ChatAdapter shows it: the id of the finished video
 * review and the date its request was made ("yyyy-MM-dd HH:mm:ss"). Either may be absent.
 */
public final class BelvoNiaSummary {
    @Json(name = "review_id")
    public Long reviewId;

    @Json(name = "request_date")
    public String requestDate;
}
