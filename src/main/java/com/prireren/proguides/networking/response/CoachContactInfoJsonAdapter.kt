/*
 * Maps CoachContactInfo to a JSON object whose keys are the unchanged property names, and one
 * shared String adapter reads and writes all three. fromJson clears one mask bit per key seen,
 * ignores unknown keys and rejects JSON nulls. With every key present it calls the constructor
 * directly; otherwise it calls the cached defaults constructor with the mask, so missing
 * properties take their declared defaults. toJson always emits all three keys.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoachContactInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CoachContactInfo>() {
  /**
   * Option positions 0 to 2 map to gameKey, username and toolName, and to mask bits 0 to 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gameKey", "username",
      "toolName")

  /**
   * One adapter serves all three properties, since they share the String type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gameKey")

  @Volatile
  private var constructorRef: Constructor<CoachContactInfo>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CoachContactInfo").append(')') }

  override fun fromJson(reader: JsonReader): CoachContactInfo {
    reader.beginObject()
    var gameKey: String? = null
    var username: String? = null
    var toolName: String? = null

    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          gameKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameKey",
              "gameKey", reader)
          mask = mask and (0xffffffff - (1 shl 0)).toInt()
        }
        1 -> {
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
              "username", reader)
          mask = mask and (0xffffffff - (1 shl 1)).toInt()
        }
        2 -> {
          toolName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toolName",
              "toolName", reader)
          mask = mask and (0xffffffff - (1 shl 2)).toInt()
        }
      }
    }
    reader.endObject()
    // ((1 shl 3) - 1).inv() is -8. If username is absent, bit 1 stays set, so mask is -1 with bits
    // 0 and 2 cleared, which is -6, and the constructor fills username with its default.
    return if (mask == ((1 shl 3) - 1).inv()) {
      CoachContactInfo(
          gameKey = gameKey as String,
          username = username as String,
          toolName = toolName as String
      )
    } else {
      // Looked up once and kept in constructorRef; the trailing null passed below fills the
      // DefaultConstructorMarker parameter.
      val localConstructor:
          Constructor<CoachContactInfo> =
              this.constructorRef ?: CoachContactInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          gameKey,
          username,
          toolName,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CoachContactInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameKey")
    stringAdapter.toJson(writer, value.gameKey)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("toolName")
    stringAdapter.toJson(writer, value.toolName)
    writer.endObject()
  }
}
