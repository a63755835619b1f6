/*
 * Converts ResultData to and from a JSON object whose only known key is "data", and hands the list
 * itself to a Moshi adapter for an ArrayList of the one type argument. fromJson uses a bit mask to
 * record whether "data" appeared. If it did, fromJson calls the plain constructor. If not, it
 * calls a reflective constructor that fills in the default list, and that constructor is looked up
 * once and then cached.
 */
package com.prireren.proguides.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ResultDataJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<ResultData<T>>() {

  init {
    // Exactly one type argument is required, because types[0] supplies the element type for the
    // list adapter.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val resultsAdapter: JsonAdapter<ArrayList<T>> = moshi.adapter(
      Types.newParameterizedType(ArrayList::class.java, types[0]), emptySet(),
      "results")

  /**
   * Volatile so that a constructor looked up by one thread is visible to others; if two threads
   * race, the lookup just runs twice.
   */
  @Volatile
  private var cachedConstructor: Constructor<ResultData<T>>? = null

  override fun fromJson(reader: JsonReader): ResultData<T> {
    var results: ArrayList<T>? = null
    // All bits start set, and bit 0 is cleared once "data" has been read, so a value of -1 means
    // the key never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // ResultData#results was annotated with @Json(name = "data") but the value was null.
          results = resultsAdapter.fromJson(reader)
          if (results == null) {
            throw Util.unexpectedNull("results", "data", reader)
          }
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
    // 0xfffffffe is -1 with bit 0 cleared, which means "data" was present and results is non-null.
    // For example, {"data":[]} leaves mask0 at -2 and takes this branch, while {} keeps -1 and
    // goes to the else branch.
    return if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST") ResultData<T>(
          results = results as ArrayList<T>
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ResultData<T>> = this.cachedConstructor ?:
          (ResultData::class.java.getDeclaredConstructor(ArrayList::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<ResultData<T>>)
            .also { this.cachedConstructor = it }
      // The mask tells this constructor which parameters to default; with bit 0 still set, Kotlin
      // fills results with an empty list.
      localConstructor.newInstance(
          results,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ResultData<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    resultsAdapter.toJson(writer, value.results)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ResultData").append(')') }
}
