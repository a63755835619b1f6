/*
 * Moshi-mapped request body whose snake_case keys map to constructor properties; only
 * pricingScheme has a default, so it alone may be left out of the JSON.
 */
package com.prireren.proguides.networking.request.belvonia

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prireren.proguides.networking.response.belvonia.BelvoNiaChampionData

/**
 * Codegen pairs this class with BelvoNiaRequestJsonAdapter.
 */
@JsonClass(generateAdapter = true)
class BelvoNiaRequest(
    @Json(name = "game_id") val gameId: Long,
    @Json(name = "type") val type: String,
    @Json(name = "in_game_username") val inGameUsername: String?,
    @Json(name = "champion") val champion: BelvoNiaChampionData?,
    @Json(name = "attachments") val attachments: List<BelvoNiaAttachment>,
    @Json(name = "language") val language: String,
    @Json(name = "pricing_scheme") val pricingScheme: String = "NEW_PRICING"
)
