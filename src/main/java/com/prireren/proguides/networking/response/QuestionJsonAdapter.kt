/*
 * Reads and writes Question as a JSON object with keys id, type, completion_status and data, where
 * data maps to the answer property. fromJson sends each known key to a delegate adapter by its
 * index in options, throws on a JSON null and clears that key's bit in mask0. Unknown keys are
 * skipped. If all four keys were seen, it calls the plain constructor; otherwise it passes the
 * mask to a defaults-filling constructor that is found once by reflection and cached in
 * constructorRef. toJson writes the four keys in fixed order.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionJsonAdapter(moshi: Moshi) : JsonAdapter<Question>() {

  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "type",
      "completion_status",
      "data")

  /**
   * Volatile so a constructor stored by one thread is visible to others; a race only repeats the
   * lookup.
   */
  @Volatile private var constructorRef: Constructor<Question>? = null

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val answerAdapter: JsonAdapter<Answer> = moshi.adapter(Answer::class.java, emptySet(),
      "answer")

  override fun fromJson(reader: JsonReader): Question {
    // Starts at 0 rather than null so the primitive long parameter of the reflective constructor
    // still gets a value when "id" is absent.
    var id: Long? = 0
    var type: String? = null
    var completionStatus: String? = null
    var data: Answer? = null
    // All bits start set: bit 0 is id, 1 is type, 2 is completion_status and 3 is data. With only
    // id and type present, -1 and ~1 and ~2 gives -4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key simply overwrites the earlier value, and its bit stays cleared.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          completionStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completion_status", "completion_status", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          data = answerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer", "data", reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with the low four bits cleared, so this branch runs only when every key was read.
    return if (mask0 == -16) {
      Question(
          id = id as Long,
          type = type as String,
          completion_status = completionStatus as String,
          answer = data as Answer
      )
    } else {
      // Some properties were missing: use the synthetic constructor that fills in their defaults
      val localConstructor: Constructor<Question> = this.constructorRef ?:
          Question::class.java.getDeclaredConstructor(java.lang.Long.TYPE, String::class.java,
              String::class.java, Answer::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Set bits in mask0 tell the constructor which arguments to replace with their defaults; the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          id,
          type,
          completionStatus,
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, question: Question?) {
    if (question == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, question.id)
    writer.name("type")
    stringAdapter.toJson(writer, question.type)
    writer.name("completion_status")
    stringAdapter.toJson(writer, question.completion_status)
    writer.name("data")
    answerAdapter.toJson(writer, question.answer)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("Question").append(')') }
}
