/*
 * Converts SmashBrosVideoTitle to and from a JSON object with a single "default" string key, and
 * hands the string value itself to an adapter fetched from Moshi. fromJson walks the object's
 * keys, skips unknown ones, and records in a bitmask whether "default" was seen. It then calls the
 * plain constructor, or, when the key is absent, a reflectively found constructor that applies the
 * Kotlin default. That constructor lookup is cached in a volatile field and shared by all calls.
 * toJson always writes the key and rejects a null value.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SmashBrosVideoTitleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmashBrosVideoTitle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("default")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "default")

    @Volatile
    private var constructorRef: Constructor<SmashBrosVideoTitle>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SmashBrosVideoTitle)"

    override fun fromJson(reader: JsonReader): SmashBrosVideoTitle {
        reader.beginObject()
        var defaultValue: String? = null
        // All bits set means every property still awaits its default; reading a key clears that
        // property's bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of falling back to the empty-string
                    // default.
                    defaultValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("default",
                        "default", reader)
                    // Clears this property's bit in the mask of values left to their defaults
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, so this branch runs only when "default" was read and no
        // default is needed.
        if (mask0 == -2) {
            return SmashBrosVideoTitle(
                defaultValue = defaultValue as String)
        } else {
            // The defaults-aware constructor takes the value, the bitmask and a marker argument; a
            // set bit tells it to use the declared default. Concurrent first calls may each look
            // it up, but they store the same constructor.
            val localConstructor: Constructor<SmashBrosVideoTitle> = constructorRef ?:
                    SmashBrosVideoTitle::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(
                defaultValue,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SmashBrosVideoTitle?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default")
        stringAdapter.toJson(writer, value.defaultValue)
        writer.endObject()
    }
}
