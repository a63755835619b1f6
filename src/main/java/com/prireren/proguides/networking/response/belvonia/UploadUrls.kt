/*
 * A Moshi-mapped pair of URLs, one for uploading an asset and one for the resulting asset, each
 * defaulting to an empty string.
 */
package com.prireren.proguides.networking.response.belvonia

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UploadUrls(
    @Json(name = "upload_url")
    val uploadUrl: String = "",
    @Json(name = "asset_url")
    val assetUrl: String = "",
)
