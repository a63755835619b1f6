/*
 * Converts RecentCoachResponse to and from a JSON object whose only recognized key is result; the
 * inner value goes through a CoachDataResult adapter. A one-bit mask records whether result was
 * read. The mask decides between the direct constructor and a cached reflective constructor that
 * fills in the default.
 */
package com.prireren.proguides.networking.response.coach

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A `@JsonClass`-generated adapter for [RecentCoachResponse].
 */
class RecentCoachResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RecentCoachResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val coachDataResultAdapter: JsonAdapter<CoachDataResult> = moshi.adapter(CoachDataResult::class.java, emptySet(), "result")

  @Volatile
  private var constructorRef: Constructor<RecentCoachResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RecentCoachResponse)"

  override fun fromJson(reader: JsonReader): RecentCoachResponse {
    var result: CoachDataResult? = null
    // Bit 0 is cleared when result is read. A mask of -2 means result was present; -1 means it was
    // absent and the default is used.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for result is rejected, not replaced by the default.
            result = coachDataResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result", reader)
            mask = mask and (1 shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == -2) {
      // All parameters with defaults are set, invoke the constructor directly
      return RecentCoachResponse(
          result = result as CoachDataResult
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RecentCoachResponse> = this.constructorRef ?:
          RecentCoachResponse::class.java.getDeclaredConstructor(CoachDataResult::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          result,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RecentCoachResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    coachDataResultAdapter.toJson(writer, value.result)
    writer.endObject()
  }
}
