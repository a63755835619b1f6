/*
 * Converts a VideoGuide to and from a JSON object with the keys video, title, author and
 * description. fromJson tracks only title and author in its bit mask, because those are the two
 * constructor parameters with defaults, while video and description must be present. When both
 * optional keys were read, it calls the constructor directly. Otherwise it goes through a cached
 * constructor that takes defaults from the mask. toJson always writes all four keys.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoGuideJsonAdapter(moshi: Moshi) : JsonAdapter<VideoGuide>() {
    private val options =
        JsonReader.Options.of("video", "title", "author", "description")

    private val videoAdapter: JsonAdapter<PatchVideo> =
        moshi.adapter(PatchVideo::class.java, emptySet(), "video")

    private val titleAdapter: JsonAdapter<SmashBrosVideoTitle> =
        moshi.adapter(SmashBrosVideoTitle::class.java, emptySet(), "title")

    private val authorAdapter: JsonAdapter<Author> =
        moshi.adapter(Author::class.java, emptySet(), "author")

    private val descriptionAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "description")

    @Volatile
    private var constructorRef: Constructor<VideoGuide>? = null

    override fun fromJson(reader: JsonReader): VideoGuide {
        var video: PatchVideo? = null
        var title: SmashBrosVideoTitle? = null
        var author: Author? = null
        var description: String? = null
        // Only bit 1 (title) and bit 2 (author) are ever cleared; video and description have no
        // defaults and are checked for absence after the loop instead.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // There is no mask bit for video: an explicit null throws here, and a missing
                    // key is caught by missingProperty below.
                    video = videoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "video", "video",
                        reader
                    )
                }
                1 -> {
                    mask = mask and 0xfffffffd.toInt()
                    title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title", "title",
                        reader
                    )
                }
                2 -> {
                    mask = mask and 0xfffffffb.toInt()
                    author = authorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "author", "author",
                        reader
                    )
                }
                3 -> {
                    description = descriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, so both title and author were read and the
        // casts hold; for example, JSON with only a title yields 0xfffffffd and takes the else
        // branch.
        return if (mask == 0xfffffff9.toInt()) {
            if (video == null) {
                throw Util.missingProperty("video", "video", reader)
            }
            VideoGuide(video, title as SmashBrosVideoTitle, author as Author,
                description ?: throw Util.missingProperty("description", "description", reader))
        } else {
            // The synthetic constructor receives null for each absent optional, and its set bit in
            // mask (for example bit 2 for author) makes it use Author() or SmashBrosVideoTitle()
            // instead.
            val localConstructor: Constructor<VideoGuide> = this.constructorRef ?:
            VideoGuide::class.java.getDeclaredConstructor(PatchVideo::class.java,
                SmashBrosVideoTitle::class.java, Author::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The required fields are still checked before the call, so a missing one is reported
            // by its JSON name rather than failing inside the constructor.
            localConstructor.newInstance(video ?: throw Util.missingProperty("video", "video",
                reader), title, author, description ?: throw Util.missingProperty("description",
                "description", reader), mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: VideoGuide?) {
        // The same rule as for User applies: nullable values have to go through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The keys are written in this fixed order, and defaulted values are written too, so a
        // round trip emits title and author even when the input lacked them.
        writer.name("video")
        videoAdapter.toJson(writer, value.video)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("author")
        authorAdapter.toJson(writer, value.author)
        writer.name("description")
        descriptionAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VideoGuide)"
}
