/*
 * Maps between a JSON object and MessagePayload. While reading keys, fromJson clears one bit of
 * mask0 per known key. With both keys present it builds the payload directly; otherwise it calls
 * the default-argument constructor so that MessagePayload's declared defaults fill the gaps.
 * toJson always writes "data" then "page". The reflective constructor is cached in constructorRef
 * after first use.
 */
package com.prireren.proguides.networking.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes MessagePayload with the keys "data" and "page"; other keys are skipped.
 */
class MessagePayloadJsonAdapter(moshi: Moshi) : JsonAdapter<MessagePayload>() {
    /**
     * The selectName index follows this order: 0 for "data", 1 for "page", and -1 for anything
     * else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "page")

    private val listOfChatAdapter: JsonAdapter<List<Chat>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Chat::class.java), emptySet(), "data")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "page")

    /**
     * Volatile, so a cached constructor is visible across threads; a race only repeats the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MessagePayload>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MessagePayload)"

    override fun fromJson(reader: JsonReader): MessagePayload {
        var data: List<Chat>? = null
        var page: Int? = null
        // A cleared bit marks a key that was read; set bits take the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are consumed whole, name and value, so nested values do not
                    // break the loop.
                    reader.skipValue()
                }
                0 -> {
                    // "data": null throws; only a missing "data" falls back to the empty-list
                    // default.
                    data = listOfChatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // A null "page" is kept as null.
                    page = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means both keys were read. For example, {"page":2} leaves mask0 at -3, so the
        // reflective path runs and data becomes an empty list while page is 2.
        if (mask0 == 0x3.inv()) {
            // The cast holds because bit 0 is cleared only after a non-null list was assigned.
            return MessagePayload(data = data as List<Chat>, page = page)
        }
        // List, Integer, int mask and marker form the signature of Kotlin's default-argument
        // constructor for MessagePayload.
        val localConstructor: Constructor<MessagePayload> = this.constructorRef
            ?: MessagePayload::class.java.getDeclaredConstructor(List::class.java, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The marker argument is null, and the set bits in mask0 choose which parameters take
        // their defaults.
        return localConstructor.newInstance(data, page, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: MessagePayload?) {
        // A null value throws; writing a nullable MessagePayload needs nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfChatAdapter.toJson(writer, value.data)
        writer.name("page")
        nullableIntAdapter.toJson(writer, value.page)
        writer.endObject()
    }
}
