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
    @JvmField
    val gameKey: String = "",

    @JvmField
    @Json(name = "active") var active: Int = 0,
    @JvmField
    @Json(name = "last_updated") var lastUpdated: Int = 0,
    @JvmField
    @Json(name = "total_courses") val totalCourses: Int = 0,
    @JvmField
    @Json(name = "completed_courses") val completedCourses: Int = 0,
    @JvmField
    val name: String = "",
    @JvmField
    val images: GameImages = GameImages(),
    @JvmField
    val isPro: Boolean = false
    , @JvmField val gameId: Long? = -1
    , @JvmField val instaproOrder: Int? = 1
    , @JvmField val specializations: List<String>? = ArrayList()
    , @JvmField val platforms: List<String>? = ArrayList()
    , @JvmField val regions: List<String>? = ArrayList()
    , @JvmField val numCoachesOnline: Int? = 0
    , @JvmField val numCoachesAvailable: Int? = 0
    , @JvmField val numCoachesActive: Int? = 0
    , @JvmField val numSessionsBookedToday: Int? = 0
    , @JvmField val coachThumbnail: List<String>? = ArrayList()
) : Parcelable
