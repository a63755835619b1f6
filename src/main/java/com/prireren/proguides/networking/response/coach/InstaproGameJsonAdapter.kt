/*
 * Reads and writes InstaproGame objects as JSON objects with twelve named keys, using adapters
 * fetched once from Moshi when the adapter is built. fromJson walks the object and matches each
 * name against a fixed options table. It decodes each value with the adapter for its type and
 * clears one mask bit per key read. When all twelve were read it calls the primary constructor.
 * Otherwise it passes the values and the mask to the constructor that fills defaults, found by
 * reflection and cached. toJson writes the same twelve keys in a fixed order.
 */
package com.prireren.proguides.networking.response.coach

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * A `@JsonClass`-generated adapter for [InstaproGame].
 */
class InstaproGameJsonAdapter(moshi: Moshi) : JsonAdapter<InstaproGame>() {

  /**
   * selectName returns a name's index in this list, so the order here must match the numbered
   * branches in fromJson. Reordering one without the other stores values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "user_id",
      "game_id", "username", "achievements", "specializations", "specialization_items", "platforms",
      "regions", "available", "key")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * One list adapter serves achievements, specializations, platforms and regions, since all four
   * are lists of strings.
   */
  private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "achievements")

  private val specializationItemsAdapter: JsonAdapter<Map<String, List<String>?>> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, Types.newParameterizedType(MutableList::class.java, String::class.java)), emptySet(), "specializationItems")

  /**
   * Built for the boxed Boolean type so that a JSON null can be read into the nullable available
   * property.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "available")

  /**
   * Caches the defaults constructor after its first reflective lookup, so later partial objects
   * skip getDeclaredConstructor; volatile so a value stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<InstaproGame>? = null

  override fun toString(): String = "GeneratedJsonAdapter(InstaproGame)"

  override fun fromJson(reader: JsonReader): InstaproGame {
    // The 0 given to the Long ids is only a placeholder: if a key is absent its bit stays set, and
    // the defaults constructor uses the declared default instead of this 0.
    var id: Long = 0
    var name: String? = null
    var userId: Long = 0
    var gameId: Long = 0
    var username: String? = null
    var achievements: List<String>? = null
    var specializations: List<String>? = null
    var specializationItems: Map<String, List<String>?>? = null
    var platforms: List<String>? = null
    var regions: List<String>? = null
    var available: Boolean? = null
    var key: String? = null
    // Every bit starts set; each property read clears its own bit (0 to 11), so any bit still set
    // marks a property missing from the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // id, name, user_id, game_id, username and key reject an explicit JSON null with a
            // JsonDataException that names both the property and the JSON key.
            id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            mask = mask and (1 shl 0).inv()
        }
        1 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
            mask = mask and (1 shl 1).inv()
        }
        2 -> {
            userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id", reader)
            mask = mask and (1 shl 2).inv()
        }
        3 -> {
            gameId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameId", "game_id", reader)
            mask = mask and (1 shl 3).inv()
        }
        4 -> {
            username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
            mask = mask and (1 shl 4).inv()
        }
        5 -> {
            // The list, map and boolean properties accept JSON null, and their bit is still
            // cleared, so an explicit null replaces the declared default instead of falling back
            // to it.
            achievements = stringListAdapter.fromJson(reader)
            mask = mask and (1 shl 5).inv()
        }
        6 -> {
            specializations = stringListAdapter.fromJson(reader)
            mask = mask and (1 shl 6).inv()
        }
        7 -> {
            specializationItems = specializationItemsAdapter.fromJson(reader)
            mask = mask and (1 shl 7).inv()
        }
        8 -> {
            platforms = stringListAdapter.fromJson(reader)
            mask = mask and (1 shl 8).inv()
        }
        9 -> {
            regions = stringListAdapter.fromJson(reader)
            mask = mask and (1 shl 9).inv()
        }
        10 -> {
            available = booleanAdapter.fromJson(reader)
            mask = mask and (1 shl 10).inv()
        }
        11 -> {
            key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
            mask = mask and (1 shl 11).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4096 has only the low twelve bits clear, so every property was present. For example, if
    // "available" is missing, bit 10 stays set, mask is -3072, and the reflective path runs.
    if (mask == -4096) {
      // All parameters with defaults are set, invoke the constructor directly
      return InstaproGame(
          id = id,
          name = name as String,
          userId = userId,
          gameId = gameId,
          username = username as String,
          achievements = achievements,
          specializations = specializations,
          specializationItems = specializationItems,
          platforms = platforms,
          regions = regions,
          available = available,
          key = key as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<InstaproGame> = this.constructorRef ?:
          InstaproGame::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          String::class.java, List::class.java, List::class.java, Map::class.java, List::class.java,
          List::class.java, Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing the mask lets the constructor put in its declared default for each property whose
      // bit is still set; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id,
          name,
          userId,
          gameId,
          username,
          achievements,
          specializations,
          specializationItems,
          platforms,
          regions,
          available,
          key,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: InstaproGame?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, in the same order as the options table and whatever its
    // value. How a null value comes out is left to the writer and the property adapters.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("user_id")
    longAdapter.toJson(writer, value.userId)
    writer.name("game_id")
    longAdapter.toJson(writer, value.gameId)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("achievements")
    stringListAdapter.toJson(writer, value.achievements)
    writer.name("specializations")
    stringListAdapter.toJson(writer, value.specializations)
    writer.name("specialization_items")
    specializationItemsAdapter.toJson(writer, value.specializationItems)
    writer.name("platforms")
    stringListAdapter.toJson(writer, value.platforms)
    writer.name("regions")
    stringListAdapter.toJson(writer, value.regions)
    writer.name("available")
    booleanAdapter.toJson(writer, value.available)
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.endObject()
  }
}
