/*
 * Reads and writes Option as a JSON object with the keys option_text, feedback_text, is_answer and
 * isChecked. fromJson walks the keys in any order: one String adapter serves both texts, one
 * primitive Boolean adapter serves both flags, and each key found clears a mask bit. With all four
 * keys present it calls the constructor directly. Otherwise it passes the mask to a
 * default-argument constructor, which is fetched by reflection once and cached. toJson always
 * writes all four keys in that order.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OptionJsonAdapter(moshi: Moshi) : JsonAdapter<Option>() {

    private val options =
        JsonReader.Options.of("option_text", "feedback_text", "is_answer", "isChecked")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(),
        "optionText"
    )

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType, emptySet(),
        "isAnswer"
    )

    @Volatile
    private var constructorCache: Constructor<Option>? = null

    override fun fromJson(reader: JsonReader): Option {
        var optionText: String? = null
        var feedbackText: String? = null
        // In the default-constructor path, a boolean whose mask bit stays set is replaced by its
        // default, so this starting false never decides the result.
        var isAnswer: Boolean? = false

        var isChecked: Boolean? = false
        // Bits 0 to 3 track option_text, feedback_text, is_answer and isChecked in that order. A
        // repeated key clears its bit again, and the later value wins.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    optionText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "optionText",
                        "option_text",
                        reader
                    )
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    feedbackText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "feedbackText",
                        "feedback_text",
                        reader
                    )
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    isAnswer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isAnswer",
                        "is_answer",
                        reader
                    )
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    isChecked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isChecked",
                        "isChecked",
                        reader
                    )
                    mask = mask and 0x08.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 is -1 with the four low bits cleared, so every key was present. For example,
        // {"option_text":"A","is_answer":true} gives 0xfffffffa, and feedbackText falls back to ""
        // and isChecked to false.
        if (mask == 0xfffffff0.toInt()) {
            return Option(
                optionText = optionText as String,
                feedbackText = feedbackText as String,
                isAnswer = isAnswer as Boolean,
                isChecked = isChecked as Boolean
            )
        } else {
            // An empty object leaves the mask at -1, so every parameter takes its default here.
            val localConstructor: Constructor<Option> =
                this.constructorCache ?: Option::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorCache = it }
            // The trailing null fills the marker parameter that sets this synthetic constructor
            // apart from the public one.
            return localConstructor.newInstance(
                optionText, feedbackText, isAnswer, isChecked,
                mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Option?) {
        // Null is rejected here; an adapter wrapped with nullSafe() handles null before this
        // method runs.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("option_text")
        stringAdapter.toJson(writer, value.optionText)
        writer.name("feedback_text")
        stringAdapter.toJson(writer, value.feedbackText)
        writer.name("is_answer")
        booleanAdapter.toJson(writer, value.isAnswer)
        writer.name("isChecked")
        booleanAdapter.toJson(writer, value.isChecked)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("Option").append(')')
        }
    }
}
