package com.prireren.proguides.networking.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Describes one video by platform, id, file and thumbnail. Each string defaults to empty, so an
 * object is still built when a JSON key is missing, and it is Parcelable.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PatchVideo(
    @Json(name = "platform")
    val platform: String = "",
    @Json(name = "video_id")
    val videoId: String = "",
    @Json(name = "file")
    val file: String = "",

    @Json(name = "thumbnail_image")
    val thumbnailImage: String = ""
) : Parcelable
