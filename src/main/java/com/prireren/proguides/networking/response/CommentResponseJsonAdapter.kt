/*
 * Converts between JSON objects with a "comments" array and CommentResponse instances, and hands
 * each list element to the Comment adapter obtained from Moshi. fromJson records in a bit mask
 * whether "comments" was seen. If it was, fromJson calls the public constructor; if not, it
 * invokes the defaults-taking constructor reflectively and caches that constructor in
 * constructorRef. toJson always writes the one key and rejects a null value.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("comments")
    private val commentsAdapter: JsonAdapter<List<Comment>> = moshi.adapter(
        Types.newParameterizedType(List::class.java,
        Comment::class.java), emptySet(), "comments")
    @Volatile private var constructorRef: Constructor<CommentResponse>? = null
    override fun toString(): String = "GeneratedJsonAdapter(CommentResponse)"
    override fun fromJson(reader: JsonReader): CommentResponse {
        reader.beginObject()
        var comments: List<Comment>? = null
        // All bits start set; bit 0 is cleared once "comments" is read, and a bit still set later
        // tells the constructor to use that parameter's default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    comments = commentsAdapter.fromJson(reader)
                    // An explicit JSON null is an error here rather than a cue to use the default
                    // list.
                    if (comments == null) throw Util.unexpectedNull("comments", "comments", reader)
                    mask = mask and 0x1.inv()
                }
            }
        }

        reader.endObject()
        if (mask == 0x1.inv()) {
            return CommentResponse(comments!!)
        } else {
            // Missing properties take their defaults through the synthetic constructor
            val constructorRef = this.constructorRef
            val localConstructor: Constructor<CommentResponse> = constructorRef
                ?: CommentResponse::class.java
                    .getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // If the key was absent, mask is still -1 and comments is null; because bit 0 is set,
            // the constructor ignores that null and uses the default.
            return localConstructor.newInstance(comments, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CommentResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in " +
            ".nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("comments")
        commentsAdapter.toJson(writer, value.comments)
        writer.endObject()
    }
}
