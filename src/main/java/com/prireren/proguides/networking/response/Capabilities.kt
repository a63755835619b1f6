/*
 * Wraps the "pro_content" map of string lists, which is empty by default when the key is absent.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Capabilities(
	@Json(name = "pro_content") val proContent : Map<String, List<String>> = HashMap()
)
