/*
 * Converts BelvoNiaRequest to and from JSON. fromJson walks the object once, matching keys by
 * index in options and holding each value in a nullable local. Afterwards a bitmask shows whether
 * the pricing_scheme default is needed: with every key present it calls the primary constructor,
 * otherwise a cached reflective constructor that fills in the default. toJson writes the seven
 * keys in a fixed order using the same delegate adapters.
 */
package com.prireren.proguides.networking.request.belvonia

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.prireren.proguides.networking.response.belvonia.BelvoNiaChampionData
import java.lang.reflect.Constructor

/**
 * Reads and writes BelvoNiaRequest by JSON key. Unknown keys are skipped, and only pricing_scheme
 * may be absent because it is the one defaulted parameter.
 */
class BelvoNiaRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BelvoNiaRequest>() {

  /**
   * Positions here are the indices selectName returns, so the when branches in fromJson depend on
   * this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("game_id",
      "type", "in_game_username", "champion", "attachments", "language",
      "pricing_scheme")

  private val gameIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "gameId")

  /**
   * One non-null String adapter serves type, language and pricing_scheme.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Its result is stored as-is in fromJson, so a JSON null is kept for inGameUsername.
   */
  private val inGameUsernameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "inGameUsername")

  private val championAdapter: JsonAdapter<BelvoNiaChampionData?> =
      moshi.adapter(BelvoNiaChampionData::class.java, emptySet(), "champion")

  private val attachmentsAdapter: JsonAdapter<List<BelvoNiaAttachment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BelvoNiaAttachment::class.java), emptySet(),
      "attachments")

  @Volatile
  private var constructorRef: Constructor<BelvoNiaRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(BelvoNiaRequest)"

  override fun fromJson(reader: JsonReader): BelvoNiaRequest {
    var gameId: Long? = null
    var type: String? = null
    var inGameUsername: String? = null
    var champion: BelvoNiaChampionData? = null
    var attachments: List<BelvoNiaAttachment>? = null
    var language: String? = null
    var pricingScheme: String? = null
    // All bits set; bit 6 (0x40) stands for pricingScheme, the seventh parameter, and a set bit
    // means use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside options are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null throws unexpectedNull here, while an absent key is caught after the
          // loop by missingProperty.
          gameId = gameIdAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("gameId", "game_id", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> inGameUsername = inGameUsernameAdapter.fromJson(reader)
        3 -> champion = championAdapter.fromJson(reader)
        4 -> {
          attachments = attachmentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attachments",
              "attachments", reader)
        }
        5 -> {
          language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language",
              reader)
        }
        6 -> {
          pricingScheme = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pricingScheme",
              "pricing_scheme", reader)
          // Clearing bit 6 records that pricing_scheme was read: -1 becomes 0xFFFFFFBF.
          mask0 = mask0 and 0x40.inv()
        }
      }
    }
    reader.endObject()
    // Only bit 6 is ever cleared, so this holds exactly when pricing_scheme was present, which
    // also makes the pricingScheme cast non-null.
    if (mask0 == 0x40.inv()) {
      // Every defaulted parameter was read, so the constructor can be called directly
      return BelvoNiaRequest(
          gameId = gameId ?: throw Util.missingProperty("gameId", "game_id", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          inGameUsername = inGameUsername,
          champion = champion,
          attachments = attachments ?: throw Util.missingProperty("attachments", "attachments", reader),
          language = language ?: throw Util.missingProperty("language", "language", reader),
          pricingScheme = pricingScheme as String
      )
    }
    // The Kotlin synthetic constructor takes the seven values plus an Int mask and a marker; for
    // each defaulted parameter whose mask bit is set it ignores the passed value and uses the
    // default.
    val localConstructor: Constructor<BelvoNiaRequest> = this.constructorRef ?:
        BelvoNiaRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        String::class.java, String::class.java, BelvoNiaChampionData::class.java,
        List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Here pricingScheme is null and bit 6 is still set, so the instance gets "NEW_PRICING"; the
    // trailing null fills the marker slot.
    return localConstructor.newInstance(
        gameId ?: throw Util.missingProperty("gameId", "game_id", reader),
        type ?: throw Util.missingProperty("type", "type", reader),
        inGameUsername,
        champion,
        attachments ?: throw Util.missingProperty("attachments", "attachments", reader),
        language ?: throw Util.missingProperty("language", "language", reader),
        pricingScheme, mask0,
        null
    )
  }

  /**
   * Writes every property, including the nullable ones, under the same key names fromJson accepts.
   */
  override fun toJson(writer: JsonWriter, value: BelvoNiaRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("game_id")
    gameIdAdapter.toJson(writer, value.gameId)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("in_game_username")
    inGameUsernameAdapter.toJson(writer, value.inGameUsername)
    writer.name("champion")
    championAdapter.toJson(writer, value.champion)
    writer.name("attachments")
    attachmentsAdapter.toJson(writer, value.attachments)
    writer.name("language")
    stringAdapter.toJson(writer, value.language)
    writer.name("pricing_scheme")
    stringAdapter.toJson(writer, value.pricingScheme)
    writer.endObject()
  }
}
