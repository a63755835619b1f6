/*
 * Groups SmashBrosCharacter entries into six ranks, each a map parsed from the JSON key S, A, B,
 * C, D or E. A rank missing from the JSON becomes a new empty HashMap, so each property holds a
 * map even when its key is absent.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prireren.proguides.db.SmashBrosCharacter

@JsonClass(generateAdapter = true)
class SmashBrosCharacterResponse(@Json(name = "S") val rankS: Map<String, SmashBrosCharacter> = HashMap(),
                                 @Json(name = "A") val rankA: Map<String, SmashBrosCharacter> = HashMap(),
                                 @Json(name = "B") val rankB: Map<String, SmashBrosCharacter> = HashMap(),
                                 @Json(name = "C") val rankC: Map<String, SmashBrosCharacter> = HashMap(),
                                 @Json(name = "D") val rankD: Map<String, SmashBrosCharacter> = HashMap(),
                                 @Json(name = "E") val rankE: Map<String, SmashBrosCharacter> = HashMap())
