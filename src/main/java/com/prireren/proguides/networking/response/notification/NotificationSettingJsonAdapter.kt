/*
 * Converts NotificationSetting to and from JSON for Moshi, reading the keys "category", "type" and
 * "is_enabled" through shared string and boolean adapters. fromJson records which keys it has seen
 * as cleared bits in a mask. When all three were read, it calls the normal constructor. Otherwise
 * it passes the mask to Kotlin's synthetic default-argument constructor, found by reflection and
 * cached, so missing fields get their declared defaults. toJson always writes all three keys and
 * rejects a null value.
 */
package com.prireren.proguides.networking.response.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationSettingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationSetting>() {

    /**
     * Key order here fixes the indexes 0, 1 and 2 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "type",
            "is_enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "category")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isEnable")

    /**
     * Cached on first use; a thread that still sees null repeats the lookup and stores the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<NotificationSetting>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NotificationSetting)"

    override fun fromJson(reader: JsonReader): NotificationSetting {
        var category: String? = null
        var type: String? = null
        // The false here is only a placeholder; if the key is absent, the mask makes the
        // constructor use the declared default of true instead.
        var isEnable: Boolean? = false
        // Starts with every bit set; each key read clears its own bit, bit 0 for category, 1 for
        // type and 2 for is_enabled.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    category = stringAdapter.fromJson(reader)
                    // An explicit JSON null is an error, not a request for the default; only a
                    // missing key falls back to the default.
                    if (category == null) {
                        throw Util.unexpectedNull("category", "category", reader)
                    }
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and (0x00000002).inv()
                }
                2 -> {
                    isEnable = booleanAdapter.fromJson(reader)
                    if (isEnable == null) {
                        throw Util.unexpectedNull("isEnable", "is_enabled", reader)
                    }
                    mask0 = mask0 and (0x00000004).inv()
                }
            }
        }
        reader.endObject()

        // All three values were read, so the constructor can be called directly.
        if (mask0 == -8) {
            return NotificationSetting(
                category = category as String,
                type = type as String,
                isEnable = isEnable as Boolean
            )
        }

        // Example: a JSON object with only "type" leaves mask0 = -1 & ~2 = -3, so bits 0 and 2
        // stay set and the constructor fills category with "" and isEnable with true.
        val localConstructor: Constructor<NotificationSetting>? = constructorRef
        return if (localConstructor == null) {
            // Parameter list of the synthetic constructor: the three fields, an int mask and a
            // trailing marker, which is passed as null.
            val constructor = NotificationSetting::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            constructor.newInstance(category, type, isEnable, mask0, null)
        } else {
            localConstructor.newInstance(category, type, isEnable, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NotificationSetting?) {
        // Writing null needs the adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("is_enabled")
        booleanAdapter.toJson(writer, value.isEnable)
        writer.endObject()
    }
}
