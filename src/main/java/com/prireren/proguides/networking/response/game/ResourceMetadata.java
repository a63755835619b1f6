/*
 * Immutable wrapper around one nullable CoachingResourceMetadata read from the JSON key
 * "coaching"; an absent key leaves it null.
 */
package com.prireren.proguides.networking.response.game;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ResourceMetadata {
    public final CoachingResourceMetadata coaching;

    public ResourceMetadata(@Json(name = "coaching") CoachingResourceMetadata coachingResourceMetadata) {
        this.coaching = coachingResourceMetadata;
    }
}
