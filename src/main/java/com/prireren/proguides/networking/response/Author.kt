/*
 * Holds an author's profile read from JSON, with a default for every field so that absent keys
 * still give values, and can be passed between Android components as a Parcelable.
 */
package com.prireren.proguides.networking.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Because every parameter has a default, Kotlin also generates the mask-taking constructor that
 * the adapter looks up.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Author(
	@Json(name = "id") val id : Int = -1,
	@Json(name = "name") val name : String = "ProGuides",
	@Json(name = "biography") val biography : String = "",
	@Json(name = "thumbnail_image") val thumbnailImage : String = "",
	@Json(name = "job") val job : String = "",
	@Json(name = "affilliation") val affilliation : String = "",
	@Json(name = "affilliation_image") val affilliationImage : String = ""
) : Parcelable
