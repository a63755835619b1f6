package com.prireren.proguides.networking.response

import b.p.a.JsonAdapter
import b.p.a.JsonReader
import b.p.a.JsonWriter
import b.p.a.Moshi
import b.p.a.h0.Util

class CoachSocialMediaJsonAdapter(moshi: Moshi) : JsonAdapter<CoachSocialMedia>() {
    private val options: JsonReader.Options = JsonReader.Options.of("discord")

    private val discordAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "discord")

    override fun fromJson(reader: JsonReader): CoachSocialMedia {
        reader.b()

        var discord: String? = null
        while (reader.g()) {
            when (reader.W(options)) {
                // A JSON null for discord throws; only a missing key falls back to the
                // empty-string default.
                0 -> discord = discordAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("discord", "discord", reader)
                -1 -> {
                    reader.f0()
                    reader.k0()
                }
            }
        }
        reader.e()

        // Keys other than discord take the -1 branch and never set discord, so a body with only
        // such keys yields CoachSocialMedia().
        return discord?.let {
            CoachSocialMedia(
                discord = it
            )
        } ?: CoachSocialMedia()
    }

    override fun toJson(writer: JsonWriter, value: CoachSocialMedia?) {
        // Null values are refused; wrap the adapter in nullSafe() to write them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.m("discord")
        discordAdapter.toJson(writer, value.discord)
        writer.f()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CoachSocialMedia)"
    }
}
