/*
 * Wraps the list of results that is read from, or written to, a JSON "data" field.
 */
package com.prireren.proguides.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultData<T>(
    @Json(name = "data")
    val results: ArrayList<T> = arrayListOf()
)
