/*
 * Models one notification preference with a category, a type and an enabled flag, serialized by
 * Moshi, with "is_enabled" defaulting to true when absent.
 */
package com.prireren.proguides.networking.response.notification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationSetting(
    @Json(name = "category")
    @JvmField
    val category: String = "",
    @Json(name = "type")
    @JvmField
    val type: String = "",
    @Json(name = "is_enabled")
    @JvmField
    val isEnable: Boolean = true
) {
}
