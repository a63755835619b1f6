/*
 * Parcelable chapter model that Moshi decodes from JSON, holding the chapter's metadata, rewards,
 * featured partners, segments and progress.
 */
package com.prireren.proguides.networking.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Chapter(
    @Json(name = "id")
    @JvmField
    val id: Long = -1,
    @Json(name = "title")
    @JvmField
    val title: String = "",
    @Json(name = "level")
    val level: Int = 0,
    @Json(name = "rewards")
    val rewards: Rewards = Rewards(),
    @Json(name = "thumbnail_image")
    val thumbnailImage: String = "",
    @Json(name = "featured_partners")
    val featuredPartners: List<Author> = mutableListOf(),
    @Json(name = "segments")
    @JvmField
    val segments: List<Segment> = mutableListOf(),
    @JvmField
    var chapterProgress: ChapterProgress = ChapterProgress()
) : Parcelable
