/*
 * Reads and writes PusherUserResult as a JSON object whose "result" key holds a nested PusherUser,
 * passed to the adapter Moshi returns for that type. The nested object is parsed completely before
 * the outer loop moves on. A one-bit mask then decides between the plain constructor and a
 * reflective, default-filling constructor, which is cached after its first lookup.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PusherUserResultJsonAdapter(moshi: Moshi) : JsonAdapter<PusherUserResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val pusherUserAdapter: JsonAdapter<PusherUser> = moshi.adapter(PusherUser::class.java,
            emptySet(), "pusherUser")

    /**
     * The field is volatile so that a constructor cached by one thread is visible to others. Two
     * threads racing on the first lookup each store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PusherUserResult>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PusherUserResult").append(')')
    }

    override fun fromJson(reader: JsonReader): PusherUserResult {
        reader.beginObject()
        // The mask starts at -1 and becomes -2 once "result" has been read and bit 0 is cleared.
        var constructorRefMask = -1
        var pusherUser: PusherUser? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pusherUser = pusherUserAdapter.fromJson(reader)
                    if (pusherUser == null) {
                        // A null from the PusherUser adapter throws here; only a missing "result"
                        // key falls back to the default PusherUser().
                        throw Util.unexpectedNull("pusherUser", "result", reader)
                    }
                    constructorRefMask = constructorRefMask and 0x1.inv()
                }
            }
        }
        reader.endObject()

        return if (constructorRefMask == 0x1.inv()) {
            PusherUserResult(pusherUser as PusherUser)
        } else {
            // A property was absent: the synthetic constructor fills in the Kotlin defaults
            val localConstructorRef = this.constructorRef
                    ?: PusherUserResult::class.java.getDeclaredConstructor(PusherUser::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }

            // Mask -1 leaves bit 0 set, so the constructor builds the default PusherUser; null
            // fills the marker parameter.
            localConstructorRef.newInstance(pusherUser, constructorRefMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PusherUserResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The nested object is written under "result" by the same PusherUser adapter that reads
        // it.
        writer.beginObject()
        writer.name("result")
        pusherUserAdapter.toJson(writer, value.pusherUser)
        writer.endObject()
    }
}
