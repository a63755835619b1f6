/*
 * Converts ConversationUser objects to and from JSON objects for Moshi, delegating index to a Long
 * adapter and display to a ConversationDisplay adapter. Reading records in a two-bit mask which
 * properties appeared. When both did, the constructor is called directly; otherwise a cached
 * reflective constructor applies the class defaults, index -1 and an empty ConversationDisplay,
 * for whichever is missing. Writing always emits both properties.
 */
package com.prireren.proguides.networking.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConversationUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConversationUser>() {
    /**
     * Found on the first read that lacks index or display, then reused for later reads.
     */
    @Volatile
    private var constructorRef: Constructor<ConversationUser>? = null
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "index",
            "display",
        )
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "index",
        )
    private val conversationDisplayAdapter: JsonAdapter<ConversationDisplay> =
        moshi.adapter(
            ConversationDisplay::class.java,
            emptySet(),
            "display",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ConversationUser)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ConversationUser {
        var index = 0L
        var display: ConversationDisplay? = null
        // Bit 0 tracks index and bit 1 tracks display; each is cleared when read, starting from
        // all ones.
        var `mask0` = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    index =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("index", "index", reader)
                    `mask0` = `mask0` and 1.inv()
                }
                1 -> {
                    // A JSON null display throws, whereas an absent display falls back to the
                    // default.
                    display =
                        conversationDisplayAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("display", "display", reader)
                    `mask0` = `mask0` and 2.inv()
                }
                else -> continue
            }
        }
        reader.endObject()
        // 0xfffffffc has only bits 0 and 1 clear, meaning both were read. For example, {"index":
        // 5} leaves the mask at -2 (bit 1 set), so the reflective path builds a user with index 5
        // and a default ConversationDisplay.
        if (`mask0` == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ConversationUser(
                index = index,
                display = display as ConversationDisplay,
            )
        } else {
            // The parameters are index, display, then the Int default mask and the marker,
            // matching the Kotlin default-argument constructor of ConversationUser.
            val localConstructor: Constructor<ConversationUser> =
                this.constructorRef
                    ?: ConversationUser::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        ConversationDisplay::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // An absent index is passed as 0 but replaced by -1, because its mask bit is still
            // set.
            val localConstructor_constructor =
                localConstructor.newInstance(
                    index,
                    display,
                    `mask0`,
                    null,
                )
            return localConstructor_constructor
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ConversationUser?,
    ) {
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("index")
        longAdapter.toJson(writer, value_.index)
        writer.name("display")
        conversationDisplayAdapter.toJson(writer, value_.display)
        writer.endObject()
    }
}
