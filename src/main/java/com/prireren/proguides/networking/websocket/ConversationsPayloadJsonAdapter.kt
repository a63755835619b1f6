/*
 * Maps between a JSON object and ConversationsPayload. fromJson walks the object's keys, records
 * in mask0 which of "data" and "page" it saw, and builds the payload. It calls the plain
 * constructor when both keys were present, and otherwise calls the default-argument constructor,
 * which fills in the absent ones. toJson always writes both names. The reflective constructor is
 * looked up at most once per thread race and then reused from constructorRef.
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
 * Reads and writes ConversationsPayload with the keys "data" and "page"; other keys are skipped.
 */
class ConversationsPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationsPayload>() {
    /**
     * selectName matches against these encoded names: 0 means "data", 1 means "page", and -1 means
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "page")

    private val listOfChatThreadAdapter: JsonAdapter<List<ChatThread>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ChatThread::class.java), emptySet(), "data")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "page")

    /**
     * Volatile, so a constructor cached by one thread is seen by others. Two threads racing here
     * would each store the same lookup result.
     */
    @Volatile
    private var constructorRef: Constructor<ConversationsPayload>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ConversationsPayload)"

    override fun fromJson(reader: JsonReader): ConversationsPayload {
        var data: List<ChatThread>? = null
        var page: Int? = null
        // A cleared bit marks a key that was read; set bits take the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for "data" throws rather than falling back to the default; only
                    // an absent key takes the default.
                    data = listOfChatThreadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // "page" may be null in the JSON, and null is stored as is.
                    page = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // 0x3.inv() is -4, meaning both low bits are cleared and both keys were read. For example,
        // reading only "page" leaves mask0 at -3 with bit 0 still set, so the code falls through
        // to the reflective path.
        if (mask0 == 0x3.inv()) {
            // The cast holds because bit 0 is cleared only after data was assigned a non-null
            // list.
            return ConversationsPayload(data = data as List<ChatThread>, page = page)
        }
        // These parameter types (List, Integer, an int mask, a marker) match the constructor
        // Kotlin adds for default arguments.
        val localConstructor: Constructor<ConversationsPayload> = this.constructorRef
            ?: ConversationsPayload::class.java.getDeclaredConstructor(List::class.java, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Each bit still set in mask0 makes that constructor ignore the passed value and use the
        // property's default.
        return localConstructor.newInstance(data, page, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ConversationsPayload?) {
        if (value == null) {
            // A null value is rejected here; nullable payloads need the adapter wrapped with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfChatThreadAdapter.toJson(writer, value.data)
        writer.name("page")
        nullableIntAdapter.toJson(writer, value.page)
        writer.endObject()
    }
}
