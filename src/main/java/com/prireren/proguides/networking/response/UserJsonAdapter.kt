/*
 * Converts a User to and from a JSON object with the keys id, email, username, date_registered and
 * message, handing each value to an adapter taken from the Moshi instance at construction.
 * fromJson accepts the keys in any order and records which ones arrived in a bit mask. It then
 * builds User directly when all five were seen, or otherwise through a cached reflective
 * constructor that fills in the missing ones. toJson writes all five keys in a fixed order.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserJsonAdapter(moshi: Moshi): JsonAdapter<User>() {
    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for "id"
     * through 4 for "message", and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "email", "username", "date_registered",
            "message")


    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * This adapter is shared by email, username and message; the last argument only names the
     * property in error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    private val dateRegisteredAdapter: JsonAdapter<DateRegistered> =
        moshi.adapter(DateRegistered::class.java, emptySet(), "dateRegistered")

    @Volatile
    private var constructorRef: Constructor<User>? = null

    override fun fromJson(reader: JsonReader): User {
        reader.beginObject()
        var id: Long = 0
        var email: String? = null
        var username: String? = null
        var dateRegistered: DateRegistered? = null
        var message: String? = null
        // All 32 bits start set, and each key that is read clears its own bit (bit 0 for id
        // through bit 4 for message), so reading only id and email leaves 0xfffffffc.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // response never make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mask = mask and 0xfffffffe.toInt()
                    // An explicit JSON null for any of the five keys throws rather than falling
                    // back to a default.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id",
                        reader
                    )
                }
                1 -> {
                    mask = mask and 0xfffffffd.toInt()
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "email", "email",
                        reader
                    )
                }
                2 -> {
                    mask = mask and 0xfffffffb.toInt()
                    username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "username", "username",
                        reader
                    )
                }
                3 -> {
                    mask = mask and 0xfffffff7.toInt()
                    dateRegistered = dateRegisteredAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "dateRegistered",
                            "date_registered",
                            reader
                        )
                }
                4 -> {
                    mask = mask and 0xffffffef.toInt()
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message",
                        "message",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means bits 0 to 4 are all cleared, so every key was present and the casts
        // below cannot fail.
        return if (mask == 0xffffffe0.toInt()) {
            User(
                id = id,
                email = email as String,
                username = username as String,
                dateRegistered = dateRegistered as DateRegistered,
                message = message as String
            )
        } else {
            // Otherwise it uses the constructor Kotlin generates for default parameters, which
            // takes the five values plus an Int mask and a marker; each set bit makes it use that
            // parameter's default instead of the passed null or 0.
            val localConstructor: Constructor<User> = this.constructorRef ?:
            User::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java,
                String::class.java, DateRegistered::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(id, email, username, dateRegistered, message, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: User?) {
        // Null users are rejected here; callers that need nullable output wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("date_registered")
        dateRegisteredAdapter.toJson(writer, value.dateRegistered)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(User)"
}
