/*
 * Maps League to and from a JSON object with name, tier, division and max_points, using one String
 * adapter for the text fields and one Int adapter for the numbers. Bits 0 to 3 of a mask track
 * which fields were read. When all four arrive the primary constructor is called; otherwise a
 * cached reflective constructor substitutes the declared defaults for the missing ones.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LeagueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<League>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "tier",
        "division", "max_points")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "division")
    /**
     * Looked up once and reused; volatile so other threads see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<League>? = null

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter")
            append('(')
            append("League")
            append(')')
        }
    }

    public override fun fromJson(reader: JsonReader): League {
        // Zero is only a placeholder so a primitive int can be passed to the reflective
        // constructor; when the matching mask bit is set, the default 1 or 100 replaces it.
        var division: Int? = 0
        var maxPoints: Int? = 0
        var name: String? = null
        var tier: String? = null
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("name", "name", reader)
                    _mask0 = _mask0 and 0x1.inv()
                }
                1 -> {
                    tier = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("tier", "tier", reader)
                    _mask0 = _mask0 and 0x2.inv()
                }
                2 -> {
                    division = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("division", "division", reader)
                    _mask0 = _mask0 and 0x4.inv()
                }
                3 -> {
                    // The error names both the property maxPoints and the JSON key max_points,
                    // since they differ.
                    maxPoints = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("maxPoints", "max_points", reader)
                    _mask0 = _mask0 and 0x8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four bits cleared; any missing field falls through to the reflective path.
        if (_mask0 == 0xfffffff0.toInt()) {
            return League(
                name = name as String,
                tier = tier as String,
                division = division!!,
                maxPoints = maxPoints!!
            )
        } else {
            // Example: {"name":"Gold"} clears only bit 0, giving mask 0xfffffffe and
            // League("Gold", "", 1, 100) from the declared defaults.
            val localConstructor: Constructor<League> = this.constructorRef ?:
                League::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(name, tier, division, maxPoints, _mask0, null)
        }
    }

    /**
     * Writes every field, so a League read from sparse JSON is written back with its defaults
     * filled in.
     */
    public override fun toJson(writer: JsonWriter, value: League?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("name")
            stringAdapter.toJson(writer, value.name)
            writer.name("tier")
            stringAdapter.toJson(writer, value.tier)
            writer.name("division")
            intAdapter.toJson(writer, value.division)
            writer.name("max_points")
            intAdapter.toJson(writer, value.maxPoints)
            writer.endObject()
        }
    }
}
