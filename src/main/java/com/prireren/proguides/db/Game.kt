package com.prireren.proguides.db

import android.os.Parcelable
import com.prireren.proguides.networking.response.GameImages
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Keys missing from the JSON take these defaults. The nullable fields from gameId onward can also
 * hold an explicit JSON null, which replaces the default.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Game(
    val gameKey: String = "",

    @Json(name = "active") val active: Int = 0,
    @Json(name = "last_updated") val lastUpdated: Int = 0,
    @Json(name = "total_courses") val totalCourses: Int = 0,
    @Json(name = "completed_courses") val completedCourses: Int = 0,
    val name: String = "",
    val images: GameImages = GameImages(),
    val isPro: Boolean = false
    , val gameId: Long? = -1
    , val instaproOrder: Int? = 1
    , val specializations: List<String>? = ArrayList()
    , val platforms: List<String>? = ArrayList()
    , val regions: List<String>? = ArrayList()
    , val numCoachesOnline: Int? = 0
    , val numCoachesAvailable: Int? = 0
    , val numCoachesActive: Int? = 0
    , val numSessionsBookedToday: Int? = 0
    , val coachThumbnail: List<String>? = ArrayList()
) : Parcelable
