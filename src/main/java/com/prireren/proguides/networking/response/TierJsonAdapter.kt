/*
 * Converts Tier to and from a JSON object with keys "tier" and "champions". It delegates the
 * string value and the Champion list to adapters obtained from Moshi. fromJson skips unknown keys,
 * rejects JSON nulls, and clears a mask bit for each known key it reads. When both keys are
 * present it calls the plain constructor. Otherwise it goes through a cached reflective
 * constructor that fills in the missing defaults. toJson always writes both keys.
 */
package com.prireren.proguides.networking.response

import com.prireren.proguides.db.Champion
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TierJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Tier>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tier", "champions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tier")
    /**
     * Parsing each Champion is left to whatever adapter Moshi supplies for that type.
     */
    private val listOfChampionAdapter: JsonAdapter<List<Champion>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Champion::class.java), emptySet(),
        "champions")

    @Volatile
    private var constructorRef: Constructor<Tier>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Tier)"

    override fun fromJson(reader: JsonReader): Tier {
        reader.beginObject()
        var tier: String? = null
        var champions: List<Champion>? = null
        // Bit 1 stands for "tier" and bit 2 for "champions"; a set bit means that field still
        // needs its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    tier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tier", "tier", reader)
                    // Clears this property's bit in the mask of values left to their defaults
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    champions = listOfChampionAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("champions", "champions", reader)
                    // Clears this property's bit in the mask of values left to their defaults
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 1 and 2 cleared is -4. With only "tier" present, the mask is -3 and
        // champions defaults to an empty list.
        if (mask0 == -4) {
            return Tier(
                tier = tier as String,
                champions = champions as List<Champion>)
        } else {
            // The constructor is found by its parameter types (String, List, the int mask and a
            // marker) and cached for later calls.
            val localConstructor: Constructor<Tier> = constructorRef ?:
                    Tier::class.java.getDeclaredConstructor(String::class.java,
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it }
            return localConstructor.newInstance(
                tier,
                champions,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Tier?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tier")
        stringAdapter.toJson(writer, value.tier)
        writer.name("champions")
        listOfChampionAdapter.toJson(writer, value.champions)
        writer.endObject()
    }
}
