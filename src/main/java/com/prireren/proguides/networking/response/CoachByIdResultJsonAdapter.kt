/*
 * Reads and writes CoachByIdResult as a JSON object whose only recognized key is result, and hands
 * the coach itself to Moshi's Coach adapter. When result is present, its mask bit is cleared and
 * the plain constructor runs. When it is missing, the mask routes construction through the
 * reflective defaults constructor, so the Coach() default applies.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.prireren.proguides.db.Coach
import java.lang.reflect.Constructor

class CoachByIdResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CoachByIdResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val coachAdapter: JsonAdapter<Coach> = moshi.adapter(Coach::class.java, emptySet(),
      "coach")

  @Volatile
  private var constructorRef: Constructor<CoachByIdResult>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CoachByIdResult").append(')') }

  override fun fromJson(reader: JsonReader): CoachByIdResult {
    reader.beginObject()
    var coach: Coach? = null

    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null under result is an error, not a fallback to the default.
          coach = coachAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coach", "result",
              reader)
          mask = mask and (0xffffffff - (1 shl 0)).toInt()
        }
      }
    }
    reader.endObject()
    // ((1 shl 1) - 1).inv() is -2, meaning bit 0 was cleared because result was read; otherwise
    // mask stays -1.
    return if (mask == ((1 shl 1) - 1).inv()) {
      CoachByIdResult(
          coach = coach as Coach
      )
    } else {
      // Looked up on first use and cached; null fills the DefaultConstructorMarker slot.
      val localConstructor:
          Constructor<CoachByIdResult> =
              this.constructorRef ?: CoachByIdResult::class.java.getDeclaredConstructor(Coach::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      localConstructor.newInstance(
          coach,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CoachByIdResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    coachAdapter.toJson(writer, value.coach)
    writer.endObject()
  }
}
