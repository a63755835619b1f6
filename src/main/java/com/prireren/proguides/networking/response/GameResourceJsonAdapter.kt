/*
 * Converts GameResource to and from a JSON object with the keys key, name, images and
 * resource_metadata, passing each value to an adapter obtained from the supplied Moshi. While
 * reading, a bit mask records which of the three required fields were seen. That mask decides
 * between the primary constructor and a cached reflective constructor that fills in declared
 * defaults. Writing emits all four keys in a fixed order.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.prireren.proguides.networking.response.game.ResourceMetadata
import java.lang.reflect.Constructor

class GameResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameResource>() {
    /**
     * Order matters here: selectName returns the position of the matched name, so 0 to 3 in
     * fromJson mean key, name, images and resource_metadata, and -1 means an unknown name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key",
        "name", "images", "resource_metadata")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "key")
    private val gameImagesAdapter: JsonAdapter<GameImages> =
        moshi.adapter<GameImages>(GameImages::class.java, emptySet(), "images")
    private val resourceMetadataAdapter: JsonAdapter<ResourceMetadata?> =
        moshi.adapter<ResourceMetadata?>(ResourceMetadata::class.java, emptySet(),
            "resourceMetadata")
    /**
     * Looked up on first use and then reused; volatile so a constructor stored by one thread is
     * seen by others, and two racing threads just look up the same constructor twice.
     */
    @Volatile
    private var constructorRef: Constructor<GameResource>? = null

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter")
            append('(')
            append("GameResource")
            append(')')
        }
    }

    public override fun fromJson(reader: JsonReader): GameResource {
        var key: String? = null
        var name: String? = null
        var images: GameImages? = null
        var resourceMetadata: ResourceMetadata? = null
        // Starts with every bit set; bits 0, 1 and 2 are cleared when key, name and images are
        // read, so a bit still set marks a missing value.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                        reader)
                    _mask0 = _mask0 and 0x1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("name", "name", reader)
                    _mask0 = _mask0 and 0x2.inv()
                }
                2 -> {
                    images = gameImagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
                        "images", reader)
                    _mask0 = _mask0 and 0x4.inv()
                }
                // resource_metadata may be JSON null, so there is no null check and no mask bit
                // for it.
                3 -> resourceMetadata = resourceMetadataAdapter.fromJson(reader)
                -1 -> {
                    // An unknown field is skipped name first, then value, leaving the reader on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when bits 0 to 2 are all clear, meaning all three required fields arrived, so
        // the casts below never see null.
        if (_mask0 == 0xfffffff8.toInt()) {
            return GameResource(
                key = key as String,
                name = name as String,
                images = images as GameImages,
                resourceMetadata = resourceMetadata
            )
        } else {
            // Example: JSON with key and name but no images leaves mask 0xfffffffc; the Kotlin
            // default-argument constructor receives null for images and, with bit 2 set, uses the
            // declared default instead.
            val localConstructor: Constructor<GameResource> = this.constructorRef ?:
                GameResource::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, GameImages::class.java, ResourceMetadata::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(key, name, images, resourceMetadata, _mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value: GameResource?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("key")
            stringAdapter.toJson(writer, value.key)
            writer.name("name")
            stringAdapter.toJson(writer, value.name)
            writer.name("images")
            gameImagesAdapter.toJson(writer, value.images)
            writer.name("resource_metadata")
            resourceMetadataAdapter.toJson(writer, value.resourceMetadata)
            writer.endObject()
        }
    }
}
