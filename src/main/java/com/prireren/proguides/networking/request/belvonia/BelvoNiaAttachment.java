/*
 * Carries an attachment's URL, its AttachmentMetadata, a replay code and a list of AsyncComment
 * items, with the JSON keys named in the constructor. Only comments must be non-null: the
 * constructor throws if it is null. The other three values may be null.
 */
package com.prireren.proguides.networking.request.belvonia;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.prireren.proguides.networking.response.belvonia.AsyncComment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class BelvoNiaAttachment {

    public final String url;

    public final AttachmentMetadata metadata;

    public final String replayCode;

    public final List<AsyncComment> comments;

    public BelvoNiaAttachment(@Json(name = "url") String url,
        @Json(name = "metadata") AttachmentMetadata metadata,
        @Json(name = "replay_code") String replayCode,
        @Json(name = "comments") List<AsyncComment> comments) {
        Intrinsics.checkNotNullParameter(comments, "comments");
        this.url = url;
        this.metadata = metadata;
        this.replayCode = replayCode;
        this.comments = comments;
    }
}
