/*
 * Converts ThumbnailColors to and from a JSON object with keys "dominant", "bar" and "text". One
 * list-of-Int adapter from Moshi serves all three keys. fromJson reads keys in any order, skips
 * unknown ones, and clears one bit of a mask per key it finds. Once the object closes, it calls
 * the normal constructor if all three keys were present. Otherwise it uses a cached reflective
 * constructor so that missing lists get their empty defaults. toJson always writes all three keys
 * in a fixed order.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ThumbnailColorsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThumbnailColors>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dominant", "bar", "text")

    /**
     * All three properties have the same List<Int> type, so a single adapter is reused for every
     * key.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
        "dominant")

    @Volatile
    private var constructorRef: Constructor<ThumbnailColors>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ThumbnailColors)"

    override fun fromJson(reader: JsonReader): ThumbnailColors {
        reader.beginObject()
        var dominantColors: List<Int>? = null
        var barColors: List<Int>? = null
        var textColors: List<Int>? = null
        // Bits 1, 2 and 4 stand for dominant, bar and text. A set bit means that list was not read
        // and keeps its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any of the lists throws rather than using the empty default.
                    // If a key repeats, the later value wins.
                    dominantColors = listOfIntAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("dominant", "dominant", reader)
                    // Clears this property's bit in the mask of values left to their defaults
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    barColors = listOfIntAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("bar", "bar", reader)
                    // Clears this property's bit in the mask of values left to their defaults
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    textColors = listOfIntAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("text", "text", reader)
                    // Clears this property's bit in the mask of values left to their defaults
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1, 2 and 4 from -1 yields -8. If "bar" is missing, the mask ends at -6,
        // bit 2 stays set, and bar becomes an empty list.
        if (mask0 == -8) {
            return ThumbnailColors(
                dominantColors = dominantColors as List<Int>,
                barColors = barColors as List<Int>,
                textColors = textColors as List<Int>)
        } else {
            // The constructor is looked up once by its parameter types (three lists, the int mask
            // and a marker) and then reused.
            val localConstructor: Constructor<ThumbnailColors> = constructorRef ?:
                    ThumbnailColors::class.java.getDeclaredConstructor(List::class.java,
                        List::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(
                dominantColors,
                barColors,
                textColors,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is refused here; callers must wrap the adapter with nullSafe to write nulls.
     */
    override fun toJson(writer: JsonWriter, value: ThumbnailColors?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dominant")
        listOfIntAdapter.toJson(writer, value.dominantColors)
        writer.name("bar")
        listOfIntAdapter.toJson(writer, value.barColors)
        writer.name("text")
        listOfIntAdapter.toJson(writer, value.textColors)
        writer.endObject()
    }
}
