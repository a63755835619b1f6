/*
 * Converts Answer objects to and from JSON objects keyed "question" and "options" through Moshi.
 * fromJson reads the object key by key and passes each known value to a nested adapter built once
 * in the constructor. It records in a bit mask which keys were seen, and the mask decides whether
 * Answer is built directly or through a constructor found by reflection and cached in
 * constructorRef. toJson writes both fields back in a fixed order.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class AnswerJsonAdapter(moshi: Moshi) : JsonAdapter<Answer>() {

    /**
     * The order here sets the indexes in fromJson: selectName returns 0 for "question", 1 for
     * "options" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "question",
        "options"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "question"
    )

    private val listOfOptionAdapter: JsonAdapter<List<Option>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Option::class.java
        ),
        emptySet(), "options"
    )

    /**
     * Filled on the first fromJson call that lacks a key, then reused; two threads racing may each
     * look it up and store it, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<Answer>? = null

    override fun fromJson(reader: JsonReader): Answer {
        var question: String? = null
        var options: List<Option>? = null
        // Every bit starts set, and reading a key clears its bit (bit 0 question, bit 1 options),
        // so after the loop a set bit marks a key that never appeared.
        var mask: Int = -1

        reader.beginObject()

        var selection: Int
        while (reader.hasNext()) {
            selection = reader.selectName(this.options)
            when (selection) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here, but a missing key does not; a repeated
                    // key overwrites the earlier value.
                    question = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "question",
                            "question",
                            reader
                        )
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    options = listOfOptionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "options_",
                            "options",
                            reader
                        )
                    mask = mask and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // Both fields were read: use the primary constructor, otherwise the defaults constructor
        @Suppress("UNCHECKED_CAST")
        return if (mask == -4) {
            // -4 is -1 with bits 0 and 1 cleared (binary ending 11111100), so both casts here are
            // of values that were read.
            Answer(
                question = question as String,
                options = options as List<Option>
            )
        } else {
            // Example: with only "question" present, mask is -1 and not 1 = -2, so question, a
            // null options and -2 are passed on, and bit 1 still set marks options as absent.
            val localConstructor: Constructor<Answer>? = this.constructorRef
            if (localConstructor != null) {
                localConstructor.newInstance(
                    question, options, mask, null
                )
            } else {
                // Looked up by exact signature: the two field types, a primitive int for the mask
                // and Moshi's marker type, with null given as the marker argument.
                val newConstructor = Answer::class.java.getDeclaredConstructor(
                    String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = newConstructor
                newConstructor.newInstance(
                    question, options, mask, null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: Answer?) {
        // A null value throws NullPointerException instead of being written as JSON null.
        val value_ = Objects.requireNonNull<Answer>(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("question")
        stringAdapter.toJson(writer, value_.question)
        writer.name("options")
        listOfOptionAdapter.toJson(writer, value_.options)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Answer)"
}
