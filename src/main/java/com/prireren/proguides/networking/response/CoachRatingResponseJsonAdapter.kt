/*
 * Reads and writes a JSON object whose "result" key holds a list of coach ratings, mapped to
 * CoachRatingResponse.ratings. fromJson walks the keys, decodes "result" with the list adapter,
 * and tracks in a bit mask which constructor parameters it saw. toJson writes that single key
 * back. If the key is missing, the class's own default is used through a reflectively found
 * constructor, which is cached for later calls.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoachRatingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CoachRatingResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")
    private val listOfCoachRatingAdapter: JsonAdapter<List<CoachRating>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CoachRating::class.java),
            emptySet(), "result")

    @Volatile
    private var constructorRef: Constructor<CoachRatingResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(CoachRatingResponse)"
    }

    override fun fromJson(reader: JsonReader): CoachRatingResponse {
        var `result`: List<CoachRating>? = null
        // A set bit 0 means "use the default for ratings". Starting at -1 sets every bit, so
        // nothing counts as supplied yet.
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
                    result =
                        listOfCoachRatingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
                            "result", reader)
                    // Clearing bit 0 turns -1 (0xFFFFFFFF) into -2 (0xFFFFFFFE). A repeated
                    // "result" key simply overwrites the earlier list.
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -2) {
            CoachRatingResponse(
                ratings = result as MutableList<CoachRating>
            )
        } else {
            // Kotlin's default-arguments constructor takes the values, the mask and a marker, and
            // swaps in declared defaults for the parameters whose bits are still set. The lookup
            // is stored in the volatile field so later calls skip reflection.
            val localConstructor: Constructor<CoachRatingResponse> = this.constructorRef ?:
                    CoachRatingResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                result,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CoachRatingResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfCoachRatingAdapter.toJson(writer, value.ratings)
        writer.endObject()
    }
}
