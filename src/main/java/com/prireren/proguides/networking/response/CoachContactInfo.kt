/*
 * Holds three strings read from JSON keys spelled exactly like the properties.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoachContactInfo(
    val gameKey: String = "",
    val username: String = "",
    val toolName: String = ""
)
