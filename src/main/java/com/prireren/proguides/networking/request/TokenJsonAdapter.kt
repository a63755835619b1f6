/*
 * Reads and writes Token with one shared string adapter for all five keys. fromJson matches keys
 * by index, rejects explicit nulls and clears one mask bit per key seen. If every key appeared, it
 * calls the constructor directly; otherwise the cached synthetic constructor supplies empty-string
 * defaults.
 */
package com.prireren.proguides.networking.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TokenJsonAdapter(moshi: Moshi) : JsonAdapter<Token>() {

    /**
     * The order here fixes the indices 0 to 4 used in fromJson and the mask bit each key clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "access_token",
        "token_type",
        "expires_in",
        "refresh_token",
        "device_id"
    )
    /**
     * "accessToken" is the field name given to Moshi for error reporting, although this adapter
     * serves all five fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")

    @Volatile
    private var constructorRef: Constructor<Token>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Token)"

    override fun fromJson(reader: JsonReader): Token {
        var accessToken: String? = null
        var tokenType: String? = null
        var expiresIn: String? = null
        var refreshToken: String? = null
        var deviceId: String? = null
        // Starts with every bit set. Bit i is cleared when the key at options index i is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed along with their values so the loop can move on to
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws instead of falling back to the default; only a
                    // missing key gets the empty string.
                    accessToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    tokenType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tokenType", "token_type", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    expiresIn = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    deviceId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 4 cleared is -32, which means all five keys were present. Every local
        // is then non-null, so the casts hold.
        return if (mask0 == -32) {
            Token(
                accessToken = accessToken as String,
                tokenType = tokenType as String,
                expiresIn = expiresIn as String,
                refreshToken = refreshToken as String,
                deviceId = deviceId as String
            )
        } else {
            // Absent properties are filled with their defaults by the synthetic constructor
            val localConstructor: Constructor<Token> = this.constructorRef ?:
            @Suppress("UNCHECKED_CAST")
            (Token::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it })
            // Set bits tell the constructor which arguments to replace with defaults. For example,
            // if only access_token and token_type are present, mask0 = -4, so the other three
            // fields become "".
            localConstructor.newInstance(
                accessToken,
                tokenType,
                expiresIn,
                refreshToken,
                deviceId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Token?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order with no check for defaults, so empty strings are still
        // emitted.
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("token_type")
        stringAdapter.toJson(writer, value.tokenType)
        writer.name("expires_in")
        stringAdapter.toJson(writer, value.expiresIn)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.name("device_id")
        stringAdapter.toJson(writer, value.deviceId)
        writer.endObject()
    }
}
