/*
 * Reads and writes CoachDataResult as a JSON object with the keys data, next_page_url, total and
 * taxonomies, each handled by its own adapter from Moshi. fromJson clears one bit of mask0 for
 * each known key it reads, so the remaining set bits mark parameters that must take their Kotlin
 * defaults. When all four keys appeared, the plain constructor is called; otherwise a reflected
 * constructor that takes the mask fills the gaps. Unknown keys are skipped, and a repeated key
 * keeps its last value.
 */
package com.prireren.proguides.networking.response.coach

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.prireren.proguides.networking.response.CoachData
import java.lang.reflect.Constructor

class CoachDataResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CoachDataResult>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("data", "next_page_url", "total", "taxonomies")

  private val dataAdapter: JsonAdapter<List<CoachData>> =
      moshi.adapter<List<CoachData>>(Types.newParameterizedType(List::class.java, CoachData::class.java), emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(
        String::class.java,
        emptySet(), "nextPageUrl")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "total")

  private val taxonomiesAdapter: JsonAdapter<List<Taxonomy>?> =
      moshi.adapter<List<Taxonomy>?>(Types.newParameterizedType(List::class.java, Taxonomy::class.java), emptySet(), "taxonomies")

  @Volatile
  private var constructorRef: Constructor<CoachDataResult>? = null

  override fun fromJson(reader: JsonReader) : CoachDataResult {
    var data0: List<CoachData>? = null
    var nextPageUrl1: String? = null
    var total2: Int? = null
    var taxonomies3: List<Taxonomy>? = null

    // Bits 0 to 3 stand for data, nextPageUrl, total and taxonomies; 0xFE, 0xFD, 0xFB and 0xF7
    // become -2, -3, -5 and -9 after sign extension, and each clears one bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Only data rejects a JSON null; the other keys accept null and pass it on, so an
          // explicit "total": null gives null rather than the default 0.
          data0 = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
          mask0 = mask0 and 0x000000FE.toByte().toInt()
        }
        1 -> {
          nextPageUrl1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000FD.toByte().toInt()
        }
        2 -> {
          total2 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000FB.toByte().toInt()
        }
        3 -> {
          taxonomies3 = taxonomiesAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000F7.toByte().toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if only data and total arrived, mask0 is 0xFFFFFFFA rather than 0xFFFFFFF0, so the
    // else branch runs and nextPageUrl and taxonomies get null and emptyList().
    return if (mask0 == 0xFFFFFFF0.toInt()) {
      CoachDataResult(
        data = data0 as List<CoachData>,
        nextPageUrl = nextPageUrl1,
        total = total2,
        taxonomies = taxonomies3
      )
    } else {
      val localConstructor = constructorRef ?:
          CoachDataResult::class.java.getDeclaredConstructor(List::class.java, String::class.java, Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      localConstructor.newInstance(
          data0,
          nextPageUrl1,
          total2,
          taxonomies3,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CoachDataResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Writes every key even when its value is null; whether null entries appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("next_page_url")
    nullableStringAdapter.toJson(writer, value_.nextPageUrl)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.name("taxonomies")
    taxonomiesAdapter.toJson(writer, value_.taxonomies)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CoachDataResult").append(')') }
}
