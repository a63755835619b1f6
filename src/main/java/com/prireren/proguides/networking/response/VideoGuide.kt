/*
 * Holds one guide entry, where title and author get freshly constructed defaults when their JSON
 * keys are absent.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VideoGuide(
    @Json(name = "video") val video: PatchVideo,
    @Json(name = "title") val title: SmashBrosVideoTitle = SmashBrosVideoTitle(),
    @Json(name = "author") val author: Author = Author(),
    @Json(name = "description") val description: String
)
