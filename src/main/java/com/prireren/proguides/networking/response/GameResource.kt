/*
 * Describes a game resource by key, name, images and metadata; only resourceMetadata lacks a
 * default, so Kotlin callers must pass it explicitly, possibly as null.
 */
package com.prireren.proguides.networking.response

import com.prireren.proguides.networking.response.game.ResourceMetadata
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameResource(
    @Json(name = "key")
    val key: String = "",

    @Json(name = "name")
    val name: String = "",

    @Json(name = "images")
    val images: GameImages = GameImages(),

    @Json(name = "resource_metadata")
    val resourceMetadata: ResourceMetadata?
)
