/*
 * Converts LoL5v5Response to and from a JSON object with "role" and "tiers" keys. fromJson reads
 * keys in any order and hands each value to its nested adapter. It records the keys it found in a
 * bit mask, and the mask chooses between the primary constructor and a reflected default-argument
 * constructor. toJson writes both keys in a fixed order.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoL5v5ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoL5v5Response>() {

    /**
     * Key order fixes the indices that selectName returns: 0 for "role" and 1 for "tiers".
     */
    private val options = JsonReader.Options.of("role", "tiers")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(),
        "role"
    )

    private val tiersAdapter = moshi.adapter<List<Tier>>(
        Types.newParameterizedType(List::class.java, Tier::class.java),
        emptySet(), "tiers"
    )

    @Volatile
    private var constructorCache: Constructor<LoL5v5Response>? = null

    override fun fromJson(reader: JsonReader): LoL5v5Response {
        var role: String? = null
        var tiers: List<Tier>? = null
        // The mask starts with every bit set; reading "role" clears bit 0 and reading "tiers"
        // clears bit 1.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws instead of being stored, and the error names both the
                    // property and the key.
                    role = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "role",
                        "role",
                        reader
                    )
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    tiers = tiersAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tiers", "tiers",
                        reader
                    )
                    mask = mask and 0x02.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x03.inv() is 0xFFFFFFFC, which means both keys were seen. For example, {"role":"x"}
        // leaves 0xFFFFFFFE and takes the else branch.
        if (mask == 0x03.inv()) {
            return LoL5v5Response(
                role = role as String,
                tiers = tiers as List<Tier>
            )
        } else {
            // The mask goes in as the synthetic constructor's trailing int, and every parameter
            // whose bit is still set gets its Kotlin default.
            val localConstructor: Constructor<LoL5v5Response> =
                this.constructorCache ?: LoL5v5Response::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorCache = it }
            return localConstructor.newInstance(role, tiers, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: LoL5v5Response?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("role")
        stringAdapter.toJson(writer, value.role)
        writer.name("tiers")
        tiersAdapter.toJson(writer, value.tiers)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("LoL5v5Response").append(')')
        }
    }
}
