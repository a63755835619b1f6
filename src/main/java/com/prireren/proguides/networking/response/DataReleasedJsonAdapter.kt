/*
 * Converts JSON objects with a single "date" string to and from DataReleased using Moshi. fromJson
 * matches names against the precomputed options and records in a bitmask which constructor
 * parameters were supplied. It then either calls the constructor directly or uses a cached
 * reflective constructor that fills in defaults, and toJson writes the same key back.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataReleasedJsonAdapter(moshi: Moshi) : JsonAdapter<DataReleased>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  /**
   * Cached after the first lookup and volatile so other threads see it; a race merely repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DataReleased>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DataReleased").append(')') }

  override fun fromJson(reader: JsonReader): DataReleased {
    var date: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each bit of mask0 starts set and is cleared when its field is read, so ~1 means date
    // arrived; if date is absent, mask0 stays -1 and the reflective path lets the constructor
    // apply its default.
    if (mask0 == 0x00000001.inv()) {
      return DataReleased(
        date = date as String
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DataReleased> = this.constructorRef ?:
          DataReleased::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          date, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DataReleased?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.endObject()
  }
}
