/*
 * Immutable holder for four nullable coaching counts; each constructor parameter's @Json name maps
 * a snake_case JSON key to the matching field. No count is checked, so an absent key leaves null
 * rather than zero.
 */
package com.prireren.proguides.networking.response.game;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * generateAdapter = true makes Moshi look for the generated CoachingResourceMetadataJsonAdapter in
 * this package.
 */
@JsonClass(generateAdapter = true)
public final class CoachingResourceMetadata {
    public final Integer numCoachesOnline;
    public final Integer numCoachesAvailable;
    public final Integer numCoachesActive;
    public final Integer numSessionsBookedToday;

    public CoachingResourceMetadata(@Json(name = "num_coaches_online") Integer numCoachesOnline, @Json(name = "num_coaches_available") Integer numCoachesAvailable, @Json(name = "num_coaches_active") Integer numCoachesActive, @Json(name = "num_sessions_booked_today") Integer numSessionsBookedToday) {
        this.numCoachesOnline = numCoachesOnline;
        this.numCoachesAvailable = numCoachesAvailable;
        this.numCoachesActive = numCoachesActive;
        this.numSessionsBookedToday = numSessionsBookedToday;
    }
}
