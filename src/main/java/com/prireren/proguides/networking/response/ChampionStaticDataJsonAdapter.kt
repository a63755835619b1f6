/*
 * Converts JSON objects to ChampionStaticData and back with Moshi. fromJson matches each key to an
 * index in options, reads the value with the matching delegate adapter, and clears that field's
 * bit in mask0. If all eight keys were seen, it calls the constructor directly. Otherwise it calls
 * the synthetic defaults constructor through reflection, so absent fields take their declared
 * defaults. That constructor is looked up once and cached. toJson always writes all eight keys in
 * a fixed order.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION")
public class ChampionStaticDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChampionStaticData>() {
  /**
   * The order of these names fixes the indices 0 to 7 that the when in fromJson matches, so both
   * must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "title",
      "thumbnail_image", "portrait_image", "splash_image", "abilities", "ratings")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Reads and writes the abilities value as a JSON object of string keys to Ability values.
   */
  private val abilitiesAdapter: JsonAdapter<Map<String, Ability>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      Ability::class.java), emptySet(), "ability")

  private val ratingsAdapter: JsonAdapter<Ratings> = moshi.adapter(Ratings::class.java, emptySet(),
      "ratings")

  /**
   * Caches the reflective constructor across calls. Volatile makes a stored value visible to other
   * threads, and racing threads at worst each look up the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ChampionStaticData>? = null

  public override fun fromJson(reader: JsonReader): ChampionStaticData {
    // Starts with all bits set. Option i clears bit i: id clears bit 0 (0xfffffffe) and ratings
    // clears bit 7 (0xffffff7f).
    var mask0 = -1
    var id: String? = null
    var name: String? = null
    var title: String? = null
    var thumbnailImage: String? = null
    var portraitImage: String? = null
    var splashImage: String? = null
    var ability: Map<String, Ability>? = null
    var ratings: Ratings? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option index, or -1 for a key not in options. A repeated key
      // overwrites the earlier value, and its bit stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws instead of falling back to the default.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          thumbnailImage = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("thumbnailImage", "thumbnail_image", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          portraitImage = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("portraitImage", "portrait_image", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          splashImage = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("splashImage", "splash_image", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          ability = abilitiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ability",
              "abilities", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          ratings = ratingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratings",
              "ratings", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means bits 0 to 7 are all cleared, so every field was present. If only id and
    // name arrived, mask0 is 0xfffffffc and the reflective path runs.
    return if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ChampionStaticData(
          id = id as String,
          name = name as String,
          title = title as String,
          thumbnailImage = thumbnailImage as String,
          portraitImage = portraitImage as String,
          splashImage = splashImage as String,
          ability = ability as Map<String, Ability>,
          ratings = ratings as Ratings
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ChampionStaticData> = this.constructorRef ?:
          ChampionStaticData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Map::class.java, Ratings::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each bit still set in mask0 tells the synthetic constructor to use that parameter's
      // default, ignoring the null passed for it. The trailing null fills the marker parameter.
      localConstructor.newInstance(
          id,
          name,
          title,
          thumbnailImage,
          portraitImage,
          splashImage,
          ability,
          ratings,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws. Any non-null value produces all eight keys, including fields that hold
   * their defaults.
   */
  public override fun toJson(writer: JsonWriter, value: ChampionStaticData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("thumbnail_image")
    stringAdapter.toJson(writer, value.thumbnailImage)
    writer.name("portrait_image")
    stringAdapter.toJson(writer, value.portraitImage)
    writer.name("splash_image")
    stringAdapter.toJson(writer, value.splashImage)
    writer.name("abilities")
    abilitiesAdapter.toJson(writer, value.ability)
    writer.name("ratings")
    ratingsAdapter.toJson(writer, value.ratings)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ChampionStaticData").append(')')
    }
}
