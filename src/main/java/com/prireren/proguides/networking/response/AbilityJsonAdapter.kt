/*
 * Moshi adapter for Ability, in which every property has a default. fromJson clears one bit of
 * mask0 per key read; if all six arrive it calls the constructor directly, otherwise it calls a
 * cached synthetic constructor that fills the unread properties from their defaults. toJson always
 * writes all six keys.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AbilityJsonAdapter(moshi: Moshi) : JsonAdapter<Ability>() {

  /**
   * Index order here fixes the branch numbers below and the mask bit of each property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "type", "name",
      "description", "thumbnail_image")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * Shared by all five String properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

  @Volatile
  private var constructorRef: Constructor<Ability>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Ability)"

  override fun fromJson(reader: JsonReader): Ability {
    // id starts at 0 rather than null, so the Int passed to either constructor is never null.
    var id: Int? = 0
    var key: String? = null
    var type: String? = null
    var name: String? = null
    var description: String? = null
    var thumbnailImage: String? = null
    // Bit n set means parameter n was not read: bit 0 is id through bit 5 thumbnailImage.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description",
              reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          thumbnailImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailImage",
              "thumbnail_image", reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFC0 is -1 with the low six bits cleared, reached only when all six keys were read.
    if (mask0 == 0xFFFFFFC0.toInt()) {
      // Every defaulted parameter was read, so the constructor can be called directly
      return Ability(
          id = id as Int,
          key = key as String,
          type = type as String,
          name = name as String,
          description = description as String,
          thumbnailImage = thumbnailImage as String
      )
    }
    // Signature is the six values, the Int mask and the default-constructor marker; it is resolved
    // once and cached in constructorRef.
    val localConstructor: Constructor<Ability> = this.constructorRef ?:
        Ability::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Example: JSON with only id and name leaves mask0 = 0xFFFFFFF6, so key, type, description and
    // thumbnailImage get "" while the passed nulls are ignored.
    return localConstructor.newInstance(
        id,
        key,
        type,
        name,
        description,
        thumbnailImage,
        mask0,
        null
    )
  }

  /**
   * Keys are written in options order, so the output reads back with every mask bit cleared.
   */
  override fun toJson(writer: JsonWriter, value: Ability?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("thumbnail_image")
    stringAdapter.toJson(writer, value.thumbnailImage)
    writer.endObject()
  }
}
