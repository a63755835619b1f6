/*
 * Converts JSON objects to ChampionsResponse and back with Moshi, following the same bit-mask
 * scheme for its two fields. Each key found clears its bit in mask0. When both keys are present,
 * the constructor is called directly. Otherwise a cached synthetic defaults constructor fills in
 * the missing ones.
 */
package com.prireren.proguides.networking.response

import com.prireren.proguides.db.Champion
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION")
public class ChampionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChampionsResponse>() {
  /**
   * Index 0 is champion and index 1 is role; the when in fromJson relies on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("champion", "role")

  private val championAdapter: JsonAdapter<Champion> = moshi.adapter(Champion::class.java,
      emptySet(), "champion")

  private val roleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "role")

  @Volatile
  private var constructorRef: Constructor<ChampionsResponse>? = null

  public override fun fromJson(reader: JsonReader): ChampionsResponse {
    // Bit 0 tracks champion and bit 1 tracks role; each bit is cleared when its key is read.
    var mask0 = -1
    var champion: Champion? = null
    var role: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          champion = championAdapter.fromJson(reader) ?: throw Util.unexpectedNull("champion",
              "champion", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null for role throws rather than defaulting to an empty string.
          role = roleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits were cleared. With only champion present, mask0 is
    // 0xfffffffe, and the reflective path gives role its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ChampionsResponse(
          champion = champion as Champion,
          role = role as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ChampionsResponse> = this.constructorRef ?:
          ChampionsResponse::class.java.getDeclaredConstructor(Champion::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
          also { this.constructorRef = it }
      // The set bits in mask0 select defaults for the matching parameters. The final null fills
      // the constructor's marker parameter.
      localConstructor.newInstance(
          champion,
          role,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on null and otherwise always writes both keys.
   */
  public override fun toJson(writer: JsonWriter, value: ChampionsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("champion")
    championAdapter.toJson(writer, value.champion)
    writer.name("role")
    roleAdapter.toJson(writer, value.role)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ChampionsResponse").append(')')
    }
}
