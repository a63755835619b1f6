/*
 * Converts CoachDataResponse to and from a JSON object whose only key is "result", handing the
 * nested object to the CoachDataResult adapter obtained from Moshi. fromJson records in a bit mask
 * which constructor parameters appeared, then calls either the plain constructor or one that fills
 * in defaults. toJson writes the single key in every case.
 */
package com.prireren.proguides.networking.response.coach

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoachDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CoachDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val resultAdapter: JsonAdapter<CoachDataResult> =
      moshi.adapter<CoachDataResult>(CoachDataResult::class.java, emptySet(), "result")

  @Volatile
  private var constructorRef: Constructor<CoachDataResponse>? = null

  override fun fromJson(reader: JsonReader) : CoachDataResponse {
    var result0: CoachDataResult? = null

    // A set bit means that parameter still takes its default; reading "result" clears bit 0, which
    // leaves -2 (0xFFFFFFFE).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for "result" raises an error rather than falling back to the default.
          result0 = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result", reader)
          mask0 = mask0 and 0x000000FE.toByte().toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xFFFFFFFE.toInt()) {
      CoachDataResponse(
        result = result0 as CoachDataResult
      )
    } else {
      // Reached only when "result" was absent; the still-set bit 0 makes this constructor use the
      // default CoachDataResult(). The lookup happens on first need and is then reused from
      // constructorRef.
      val localConstructor = constructorRef ?:
          CoachDataResponse::class.java.getDeclaredConstructor(CoachDataResult::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      localConstructor.newInstance(
          result0,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CoachDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CoachDataResponse").append(')') }
}
