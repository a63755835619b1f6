/*
 * Holds one game's listing data (course progress, images, coach counts and tag lists) as a mutable
 * value that Moshi reads from and writes to JSON and that Android passes between components as a
 * Parcelable; every property has a default, so any subset can be supplied.
 */
package com.prireren.proguides.db

import android.os.Parcelable
import com.prireren.proguides.networking.response.GameImages
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Properties without a Json annotation use their Kotlin name as the JSON key, four snake_case keys
 * map to camelCase properties, and only the nullable properties from gameId on accept JSON null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Game(
    @JvmField
    var gameKey: String = "",

    @JvmField
    @Json(name = "active") var active: Int = 0,
    @JvmField
    @Json(name = "last_updated") var lastUpdated: Int = 0,
    @JvmField
    @Json(name = "total_courses") var totalCourses: Int = 0,
    @JvmField
    @Json(name = "completed_courses") var completedCourses: Int = 0,
    @JvmField
    var name: String = "",
    @JvmField
    var images: GameImages = GameImages(),
    @JvmField
    var isPro: Boolean = false
    , @JvmField var gameId: Long? = -1
    , @JvmField var instaproOrder: Int? = 1
    , @JvmField var specializations: List<String>? = ArrayList()
    , @JvmField var platforms: List<String>? = ArrayList()
    , @JvmField var regions: List<String>? = ArrayList()
    , @JvmField var numCoachesOnline: Int? = 0
    , @JvmField var numCoachesAvailable: Int? = 0
    , @JvmField var numCoachesActive: Int? = 0
    , @JvmField var numSessionsBookedToday: Int? = 0
    , @JvmField var coachThumbnail: List<String>? = ArrayList()
) : Parcelable
