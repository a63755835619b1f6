/*
 * Moshi adapter that converts Avatar to and from a JSON object with the keys "id" and
 * "thumbnail_image". fromJson accepts the fields in any order, skips unknown names and records
 * which fields it saw in a bit mask. When both fields are present it calls the normal constructor;
 * otherwise it calls Kotlin's synthetic defaults constructor through reflection so the missing
 * fields take their declared defaults. toJson always writes both fields.
 */
package com.prireren.proguides.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AvatarJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Avatar>() {
  /**
   * Index 0 is "id" and index 1 is "thumbnail_image", matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "thumbnail_image")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "thumbnailImage")

  /**
   * Volatile so a constructor cached by one thread is visible to the others; when two threads
   * race, each just looks it up once.
   */
  @Volatile
  private var constructorRef: Constructor<Avatar>? = null

  override fun fromJson(reader: JsonReader): Avatar {
    // Starts with every bit set; reading id clears bit 0 and reading thumbnail clears bit 1, so
    // with both present the mask is -1 and ~1 and ~2 = -4.
    var localMask = -1
    var id: Long = 0L
    var thumbnailImage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws instead of falling back to the default.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          localMask = localMask and 1.inv()
        }
        1 -> {
          thumbnailImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailImage", "thumbnail_image", reader)
          localMask = localMask and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only -4 means both fields arrived; a body with only "id" leaves the mask at -2 and takes the
    // reflective branch.
    return if (localMask == -4) {
      Avatar(
          id = id,
          thumbnailImage = thumbnailImage as String
      )
    } else {
      val localConstructor = constructorRef ?:
          Avatar::class.java.getDeclaredConstructor(Long::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
          }
      // Set mask bits tell the defaults constructor which arguments to replace, so with mask -2
      // the thumbnail becomes "" despite the null passed, and an absent id becomes -1 rather than
      // the local 0.
      localConstructor.newInstance(id, thumbnailImage, localMask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: Avatar?) {
    if (value == null) {
      // A null Avatar is rejected rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("thumbnail_image")
    stringAdapter.toJson(writer, value.thumbnailImage)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Avatar").append(')') }
}
