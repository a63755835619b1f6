/*
 * Converts CoachSocialMedia to and from a JSON object keyed discord. Reading loops over every key,
 * keeps the discord string and skips the rest. Writing emits only discord, taken from the
 * property.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoachSocialMediaJsonAdapter(moshi: Moshi) : JsonAdapter<CoachSocialMedia>() {
    private val options: JsonReader.Options = JsonReader.Options.of("discord")

    private val discordAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "discord")

    override fun fromJson(reader: JsonReader): CoachSocialMedia {
        reader.beginObject()

        var discord: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws instead of falling back to the empty-string
                // default.
                0 -> discord = discordAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("discord", "discord", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If no discord key appeared, the default empty string is used. For example, {} and
        // {"x":1} both give an empty handle.
        return discord?.let {
            CoachSocialMedia(
                discord = it
            )
        } ?: CoachSocialMedia()
    }

    override fun toJson(writer: JsonWriter, value: CoachSocialMedia?) {
        // Null values are rejected here, so callers that need them must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discord")
        discordAdapter.toJson(writer, value.discord)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CoachSocialMedia)"
    }
}
