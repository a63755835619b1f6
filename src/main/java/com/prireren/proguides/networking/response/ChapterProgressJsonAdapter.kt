/*
 * Converts ChapterProgress to and from a JSON object with snake_case keys, using one delegate
 * adapter per property type that is taken from the Moshi instance at construction. fromJson reads
 * the object once and clears one bit in a mask for each known key it sees. If all four keys were
 * present, it calls the normal constructor. Otherwise it calls Kotlin's defaults-aware
 * constructor, which it finds by reflection and caches. toJson always writes all four keys in a
 * fixed order.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.prireren.proguides.networking.adapter.SegmentProgressOnDataMismatch
import java.lang.reflect.Constructor
import java.util.Collections

class ChapterProgressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChapterProgress>() {
  /**
   * The position of each name here is the branch number selectName returns in fromJson and the
   * mask bit that branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("completion_status",
      "completion_progress", "rewards_received", "segment_progress")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "completionStatus")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "completionProgress")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "rewardsReceived")

  @field:SegmentProgressOnDataMismatch
  private val nullableMapOfStringSegmentProgressAtSegmentProgressOnDataMismatchAdapter:
      JsonAdapter<Map<String, SegmentProgress>?> =
          moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          SegmentProgress::class.java), run {
            // The qualifier annotations are read back from this adapter's own field.
            val fieldName = "nullableMapOfStringSegmentProgressAtSegmentProgressOnDataMismatchAdapter"
            try {
              val field = ChapterProgressJsonAdapter::class.java.getDeclaredField(fieldName)
              field.isAccessible = true
              val declaredAnnotations = field.declaredAnnotations
              val qualifiers = LinkedHashSet<Annotation>(declaredAnnotations.size)
              for (annotation in declaredAnnotations) {
                if (annotation.annotationClass.java.isAnnotationPresent(JsonQualifier::class.java)) {
                  qualifiers.add(annotation)
                }
              }
              Collections.unmodifiableSet(qualifiers)
            } catch (e: NoSuchFieldException) {
              throw IllegalArgumentException("Could not access field " + fieldName + " on class " +
                  ChapterProgressJsonAdapter::class.java.canonicalName, e)
            }
          }, "segmentProgress")

  /**
   * Caches the reflected constructor; two racing threads may each look it up once, and either
   * result is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ChapterProgress>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ChapterProgress").append(')') }

  override fun fromJson(reader: JsonReader): ChapterProgress {
    // These primitive slots start with placeholder values, because a missing key leaves its mask
    // bit set and the constructor then uses the parameter's default instead of the passed value.
    var completionProgress: Double? = 0.0
    var rewardsReceived: Boolean? = false
    reader.beginObject()
    var completionStatus: String? = null
    var segmentProgress: Map<String, SegmentProgress>? = null

    // All 32 bits start set; reading key i of options clears bit i.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          completionStatus = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("completionStatus", "completion_status", reader)
          mask = mask and (0xffffffff - (1 shl 0)).toInt()
        }
        1 -> {
          completionProgress = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("completionProgress", "completion_progress", reader)
          mask = mask and (0xffffffff - (1 shl 1)).toInt()
        }
        2 -> {
          rewardsReceived = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("rewardsReceived", "rewards_received", reader)
          mask = mask and (0xffffffff - (1 shl 2)).toInt()
        }
        3 -> {
          // Unlike the other keys, this one has no null check: a null result is stored and still
          // clears bit 3.
          segmentProgress =
              nullableMapOfStringSegmentProgressAtSegmentProgressOnDataMismatchAdapter.fromJson(
              reader)
          mask = mask and (0xffffffff - (1 shl 3)).toInt()
        }
      }
    }
    reader.endObject()
    // ((1 shl 4) - 1).inv() is -16, meaning every key was seen. For example, reading only
    // completion_status and segment_progress clears bits 0 and 3 and gives -10, so the reflective
    // branch runs.
    return if (mask == ((1 shl 4) - 1).inv()) {
      ChapterProgress(
          completionStatus = completionStatus as String,
          completionProgress = completionProgress as Double,
          rewardsReceived = rewardsReceived as Boolean,
          segmentProgress = segmentProgress
      )
    } else {
      // The synthetic constructor takes the four values, the mask, and a DefaultConstructorMarker
      // slot passed as null; parameters whose mask bit is still set get their declared defaults.
      val localConstructor:
          Constructor<ChapterProgress> =
              this.constructorRef ?: ChapterProgress::class.java.getDeclaredConstructor(
          String::class.java, Double::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      localConstructor.newInstance(
          completionStatus,
          completionProgress,
          rewardsReceived,
          segmentProgress,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ChapterProgress?) {
    // A null value is rejected here rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("completion_status")
    stringAdapter.toJson(writer, value.completionStatus)
    writer.name("completion_progress")
    doubleAdapter.toJson(writer, value.completionProgress)
    writer.name("rewards_received")
    booleanAdapter.toJson(writer, value.rewardsReceived)
    writer.name("segment_progress")
    nullableMapOfStringSegmentProgressAtSegmentProgressOnDataMismatchAdapter.toJson(writer,
        value.segmentProgress)
    writer.endObject()
  }
}
