/*
 * Reads and writes SmashBrosCharacter as a JSON object whose keys are listed in options, using
 * per-type adapters fetched once from Moshi. fromJson walks the object's names and maps each to
 * its index in options. It parses the value with the matching adapter and clears that field's bit
 * in a mask. If all eight bits are cleared, it calls the primary constructor directly; otherwise
 * it passes the mask to the synthetic default-arguments constructor, which is found by reflection
 * and cached in constructorRef. toJson writes all eight fields in a fixed order.
 */
package com.prireren.proguides.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SmashBrosCharacterJsonAdapter(moshi: Moshi) : JsonAdapter<SmashBrosCharacter>() {
    /**
     * Filled lazily; volatile so a constructor stored by one thread is visible to others, and
     * concurrent first calls at worst look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<SmashBrosCharacter>? = null
    /**
     * The position of each name here is the value selectName returns in fromJson, so this order
     * must match the when branches and the bit assigned to each field.
     */
    private val options = JsonReader.Options.of("id", "key", "name", "portrait_image", "thumbnail_image", "series_image", "difficulty", "tier")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "tier")

    override fun fromJson(reader: JsonReader): SmashBrosCharacter? {
        // id and tier start at 0 only as placeholders; when their bit stays set, the constructor
        // ignores these values and uses the declared defaults of -1.
        var id: Long? = 0L
        var tier: Int? = 0
        reader.beginObject()
        // Each bit still set marks a field absent from the JSON
        var mask = -1
        var key: String? = null
        var name: String? = null
        var portraitImage: String? = null
        var thumbnailImage: String? = null
        var seriesImage: String? = null
        var difficulty: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values, including nested objects or arrays, are
                    // skipped without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any field throws instead of falling back to the default, and
                    // a repeated key overwrites the earlier value.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    portraitImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portraitImage", "portrait_image", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    thumbnailImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailImage", "thumbnail_image", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    seriesImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seriesImage", "series_image", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    difficulty = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("difficulty", "difficulty", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    tier = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tier", "tier", reader)
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // -256 is -1 with the low eight bits cleared. For example, if only tier was absent, mask
        // is -256 | 0x80 = -128 and this branch is not taken.
        if (mask == -256) {
            // All eight fields were present
            return SmashBrosCharacter(id as Long, key as String, name as String, portraitImage as String, thumbnailImage as String, seriesImage as String, difficulty as String, tier as Int)
        } else {
            // Missing fields take their defaults through the synthetic default-arguments constructor
            val localConstructor: Constructor<SmashBrosCharacter> = this.constructorRef
                ?: SmashBrosCharacter::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with their declared
            // defaults. With only tier absent, the result has tier -1 while the parsed fields keep
            // their values; the trailing null fills the marker parameter.
            return localConstructor.newInstance(id, key, name, portraitImage, thumbnailImage, seriesImage, difficulty, tier, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SmashBrosCharacter?) {
        val tmp = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        // Every field is written even when it holds its default, so feeding this output back to
        // fromJson takes the direct-constructor branch.
        longAdapter.toJson(writer, tmp.id)
        writer.name("key")
        stringAdapter.toJson(writer, tmp.key)
        writer.name("name")
        stringAdapter.toJson(writer, tmp.name)
        writer.name("portrait_image")
        stringAdapter.toJson(writer, tmp.portraitImage)
        writer.name("thumbnail_image")
        stringAdapter.toJson(writer, tmp.thumbnailImage)
        writer.name("series_image")
        stringAdapter.toJson(writer, tmp.seriesImage)
        writer.name("difficulty")
        stringAdapter.toJson(writer, tmp.difficulty)
        writer.name("tier")
        intAdapter.toJson(writer, tmp.tier)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(SmashBrosCharacter)"
}
