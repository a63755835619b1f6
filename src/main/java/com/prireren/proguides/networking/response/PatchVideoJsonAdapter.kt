/*
 * Maps PatchVideo to and from a JSON object with four string keys. fromJson matches each key to
 * its index, reads every value with one shared String adapter and clears a mask bit per key. With
 * all four keys present it calls the constructor directly; otherwise it builds through the
 * reflected default-argument constructor, so absent fields take their defaults. toJson writes
 * platform, video_id, file and thumbnail_image in that order.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PatchVideoJsonAdapter(moshi: Moshi) : JsonAdapter<PatchVideo>() {

    /**
     * Indices 0 to 3 follow this order and select the branch taken in fromJson.
     */
    private val options =
        JsonReader.Options.of("platform", "video_id", "file", "thumbnail_image")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(),
        "platform"
    )

    /**
     * The constructor is looked up on the first object that lacks a key; if two threads race, each
     * does the same lookup.
     */
    @Volatile
    private var constructorCache: Constructor<PatchVideo>? = null

    override fun fromJson(reader: JsonReader): PatchVideo {
        var platform: String? = null
        var videoId: String? = null
        var file: String? = null
        var thumbnailImage: String? = null
        // Bit n is cleared when key n is read, and any bit left set marks a field that falls back
        // to its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "platform", "platform",
                        reader
                    )
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    videoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "videoId",
                        "video_id", reader
                    )
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    // A null file value throws, and the error reports the property as "file_".
                    file = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "file_", "file",
                        reader
                    )
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    thumbnailImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "thumbnailImage", "thumbnail_image",
                        reader
                    )
                    mask = mask and 0x08.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // extra keys do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with all four keys clears bits 0 to 3 and gives 0xfffffff0, which
        // takes this direct path. Dropping thumbnail_image leaves 0xfffffff8 instead.
        if (mask == 0xfffffff0.toInt()) {
            return PatchVideo(
                platform = platform as String,
                videoId = videoId as String,
                file = file as String,
                thumbnailImage = thumbnailImage as String
            )
        } else {
            val localConstructor: Constructor<PatchVideo> =
                this.constructorCache ?: PatchVideo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorCache = it }
            // The mask and the null marker let Kotlin substitute defaults for the missing fields.
            return localConstructor.newInstance(
                platform, videoId, file, thumbnailImage,
                mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PatchVideo?) {
        // Null is rejected; wrap the adapter with nullSafe() to write null values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.name("video_id")
        stringAdapter.toJson(writer, value.videoId)
        writer.name("file")
        stringAdapter.toJson(writer, value.file)
        writer.name("thumbnail_image")
        stringAdapter.toJson(writer, value.thumbnailImage)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("PatchVideo")
                .append(')')
        }
    }
}
