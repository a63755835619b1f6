/*
 * Reads and writes DateRegistered as a JSON object with "date", "timezone_type" and "timezone"
 * string keys through one shared String adapter. Each name is matched by index against the options
 * list and unknown names are skipped. A JSON null for any known key throws, and a later duplicate
 * key overwrites the earlier value. Presence is tracked in mask0, which decides how the object is
 * built.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DateRegisteredJsonAdapter(moshi: Moshi) : JsonAdapter<DateRegistered>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "timezone_type",
      "timezone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  @Volatile
  private var constructorRef: Constructor<DateRegistered>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DateRegistered").append(')') }

  override fun fromJson(reader: JsonReader): DateRegistered {
    var date: String? = null
    var timeZoneType: String? = null
    var timezone: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          timeZoneType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeZoneType",
              "timezone_type", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          timezone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone",
              "timezone", reader)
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
    // Bits 1, 2 and 4 stand for date, timezone_type and timezone, so reading all three gives ~7.
    // For example, with timezone missing mask0 is ~3, bit 4 stays set, and the else branch runs.
    if (mask0 == 0x00000007.inv()) {
      return DateRegistered(
        date = date as String,
        timeZoneType = timeZoneType as String,
        timezone = timezone as String
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DateRegistered> = this.constructorRef ?:
          DateRegistered::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The synthetic constructor takes the mask and a trailing marker, and substitutes the
      // declared default for each parameter whose bit is still set, such as an empty timezone.
      return localConstructor.newInstance(
          date, timeZoneType, timezone, mask0, null)
    }
  }

  /**
   * Always writes all three keys in fixed order; a null value must be handled by a nullSafe
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: DateRegistered?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("timezone_type")
    stringAdapter.toJson(writer, value_.timeZoneType)
    writer.name("timezone")
    stringAdapter.toJson(writer, value_.timezone)
    writer.endObject()
  }
}
