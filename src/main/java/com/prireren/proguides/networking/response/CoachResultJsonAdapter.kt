/*
 * Maps a JSON object with "data", "next_page_url" and "total" keys to CoachResult and back.
 * fromJson accepts the keys in any order and decodes each with its own Moshi adapter. For each key
 * seen it clears one mask bit: bit 0 for data, 1 for next_page_url and 2 for total. Missing keys
 * are filled by the cached default-argument constructor. toJson always writes all three keys.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Types
import com.prireren.proguides.db.Coach
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoachResultJsonAdapter(moshi: Moshi) : JsonAdapter<CoachResult>() {
    /**
     * Each name's index here is both its branch number in fromJson's when and the bit it clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "next_page_url", "total")
    private val listOfCoachAdapter: JsonAdapter<List<Coach>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Coach::class.java), emptySet(),
            "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "nextPageUrl")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "total")

    @Volatile
    private var constructorRef: Constructor<CoachResult>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(CoachResult)"
    }

    override fun fromJson(reader: JsonReader): CoachResult {
        var `data`: List<Coach>? = null
        var nextPageUrl: String? = null
        var total: Int? = null
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null "data" list is rejected. Only an absent key lets the default empty
                    // list apply.
                    data = listOfCoachAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    nextPageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    // An explicit "total": null is accepted and clears bit 2, so the result holds
                    // null rather than the default 0.
                    total = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // -8 is 0xFFFFFFF8, with all three low bits cleared. For example, a body with only "data"
        // and "total" leaves -1 & ~1 & ~4 = -6, so the reflective path runs and nextPageUrl takes
        // its default null.
        return if (mask0 == -8) {
            CoachResult(
                data = data as List<Coach>,
                nextPageUrl = nextPageUrl,
                total = total
            )
        } else {
            // The parameter types must match the default-argument constructor exactly: the three
            // properties, then the int mask, then the marker. Total uses the boxed Integer type
            // because it is nullable.
            val localConstructor: Constructor<CoachResult> = this.constructorRef ?:
                    CoachResult::class.java.getDeclaredConstructor(List::class.java, String::class.java,
                            Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                data,
                nextPageUrl,
                total,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CoachResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfCoachAdapter.toJson(writer, value.data)
        writer.name("next_page_url")
        stringAdapter.toJson(writer, value.nextPageUrl)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value.total)
        writer.endObject()
    }
}
