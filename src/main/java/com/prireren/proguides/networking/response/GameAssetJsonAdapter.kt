/*
 * Maps GameAsset to and from a JSON object with "type", "value" and "label" strings. Parsing loops
 * over the object's names, matches each against the options by index, skips unknown names together
 * with their values, and throws on a JSON null for a known key. Each field read clears one mask
 * bit, and the final mask picks either direct construction or the cached constructor that fills in
 * defaults.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameAssetJsonAdapter(moshi: Moshi) : JsonAdapter<GameAsset>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value", "label")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  @Volatile
  private var constructorRef: Constructor<GameAsset>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("GameAsset").append(')') }

  override fun fromJson(reader: JsonReader): GameAsset {
    var type: String? = null
    var value_: String? = null
    var label: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals ~7 only when all three keys appeared; any missing key leaves its bit set, so for
    // example a missing label gives ~3.
    if (mask0 == 0x00000007.inv()) {
      return GameAsset(
        type = type as String,
        value = value_ as String,
        label = label as String
      )
    } else {
      // Looked up once and stored in constructorRef; the marker parameter selects the synthetic
      // constructor, which reads mask0 and uses "" for each unset field.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GameAsset> = this.constructorRef ?:
          GameAsset::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          type, value_, label, mask0, null)
    }
  }

  /**
   * Writes type, value and label in that order, throwing on a null GameAsset.
   */
  override fun toJson(writer: JsonWriter, value_: GameAsset?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
