/*
 * Wraps the Rewards read from the "rewards" key, which defaults to Rewards().
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PgRewards(
    @Json(name = "rewards")
    val pgRewardAmount: Rewards = Rewards()
)
