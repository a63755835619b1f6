/*
 * ProfileSettings holds a user's Avatar for Moshi parsing; a missing "avatar" key yields a freshly
 * built Avatar().
 */
package com.prireren.proguides.networking.response

import com.prireren.proguides.db.Avatar
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProfileSettings(
        @Json(name = "avatar") val avatar: Avatar = Avatar()
)
