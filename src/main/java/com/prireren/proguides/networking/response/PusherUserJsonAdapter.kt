/*
 * Converts PusherUser to and from a JSON object with a single "broadcast_channel" string, using
 * the String adapter Moshi provides. Reading clears a mask bit when the key is seen. After the
 * object ends, that mask selects the direct constructor or a reflectively found one that applies
 * the declared default. The reflective constructor is cached in a volatile field after its first
 * use.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PusherUserJsonAdapter(moshi: Moshi) : JsonAdapter<PusherUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("broadcast_channel")

    private val broadcastChannelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "broadcastChannel")

    @Volatile
    private var constructorRef: Constructor<PusherUser>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PusherUser").append(')')
    }

    override fun fromJson(reader: JsonReader): PusherUser {
        reader.beginObject()
        // The mask is -1 with all bits set. Reading "broadcast_channel" clears bit 0 and turns it
        // into -2.
        var constructorRefMask = -1
        var broadcastChannel: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys and their values are skipped, so extra fields in the response
                    // do not affect the result.
                    reader.skipValue()
                }
                0 -> {
                    broadcastChannel = broadcastChannelAdapter.fromJson(reader)
                    // A null from the String adapter, for example from a JSON null, throws rather
                    // than keeping the default. If the key repeats, the last value wins.
                    if (broadcastChannel == null) {
                        throw Util.unexpectedNull("broadcastChannel", "broadcast_channel", reader)
                    }
                    constructorRefMask = constructorRefMask and 0x1.inv()
                }
            }
        }
        reader.endObject()

        // A mask of -2 means the key was present, so no reflection is needed.
        return if (constructorRefMask == 0x1.inv()) {
            PusherUser(broadcastChannel as String)
        } else {
            // A property was absent: the synthetic constructor fills in the Kotlin defaults
            val localConstructorRef = this.constructorRef
                    ?: PusherUser::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }

            // For mask -1, bit 0 is still set, so the constructor fills broadcastChannel with its
            // default; the last argument is the null marker.
            localConstructorRef.newInstance(broadcastChannel, constructorRefMask, null)
        }
    }

    /**
     * This method throws on a null value, so callers that need to write null must wrap the adapter
     * in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PusherUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("broadcast_channel")
        broadcastChannelAdapter.toJson(writer, value.broadcastChannel)
        writer.endObject()
    }
}
