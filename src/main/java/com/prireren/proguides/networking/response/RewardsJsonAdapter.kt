/*
 * Converts Rewards to and from a JSON object with the single key xp, and delegates the value to
 * the ProGuidesPoints adapter. Reading xp clears bit 0 of mask0. A present xp leads to the plain
 * constructor. An absent xp leads to a constructor that is found by reflection, cached in
 * constructorRef and fills in the default. A JSON null for xp throws, and so does a null Rewards
 * passed to toJson.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RewardsJsonAdapter(moshi: Moshi) : JsonAdapter<Rewards>() {

  private val options: JsonReader.Options = JsonReader.Options.of("xp")

  @Volatile private var constructorRef: Constructor<Rewards>? = null

  private val nullableProGuidesPointsAdapter: JsonAdapter<ProGuidesPoints> =
      moshi.adapter(ProGuidesPoints::class.java, emptySet(), "xp")

  override fun fromJson(reader: JsonReader): Rewards {
    var points: ProGuidesPoints? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          points = nullableProGuidesPointsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("xp", "xp", reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 is -1 with only bit 0 cleared, which happens only after xp was read.
    return if (mask0 == -2) {
      Rewards(
          xp = points as ProGuidesPoints
      )
    } else {
      // "xp" was missing: use the synthetic constructor that fills in its default
      val localConstructor: Constructor<Rewards> = this.constructorRef ?:
          Rewards::class.java.getDeclaredConstructor(ProGuidesPoints::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is still -1 here, which marks xp for its default; the trailing null fills the marker
      // parameter.
      localConstructor.newInstance(
          points,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, rewards: Rewards?) {
    if (rewards == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("xp")
    nullableProGuidesPointsAdapter.toJson(writer, rewards.xp)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("Rewards").append(')') }
}
