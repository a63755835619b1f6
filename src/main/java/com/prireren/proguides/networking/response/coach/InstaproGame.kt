/*
 * Parcelable game entry read from JSON, carrying its own id plus a user id and a game id. Numeric
 * ids default to -1 and strings to empty when their keys are missing. The list, map and available
 * fields are nullable, so they may hold null as well as their empty defaults. specializationItems
 * maps each key to a nullable list of strings.
 */
package com.prireren.proguides.networking.response.coach

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class InstaproGame(
    @Json(name = "id")
    val id: Long = -1,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "user_id")
    val userId: Long = -1,
    @Json(name = "game_id")
    val gameId: Long = -1,
    @Json(name = "username")
    val username: String = "",
    @Json(name = "achievements")
    val achievements: List<String>? = ArrayList(),
    @Json(name = "specializations")
    val specializations: List<String>? = ArrayList(),
    @Json(name = "specialization_items")
    val specializationItems: Map<String, List<String>?>? = HashMap(),
    @Json(name = "platforms")
    val platforms: List<String>? = ArrayList(),
    @Json(name = "regions")
    val regions: List<String>? = ArrayList(),
    @Json(name = "available")
    val available: Boolean? = false,
    @Json(name = "key")
    val key: String = ""
) : Parcelable
