/*
 * Wraps the games map keyed by string, defaulting to empty when absent from JSON.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prireren.proguides.db.Game

@JsonClass(generateAdapter = true)
data class GameResponse(@Json(name = "games") val games: Map<String, Game> = hashMapOf()) {
}
