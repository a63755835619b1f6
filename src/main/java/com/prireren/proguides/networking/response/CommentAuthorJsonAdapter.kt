package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** GENERATED CODE DO NOT EDIT! */
class CommentAuthorJsonAdapter(moshi: Moshi) : JsonAdapter<CommentAuthor>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "username", "avatar", "badge", "is_genius")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(),
      "id"
  )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
      "username"
  )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(),
      "isGenius"
  )
    override fun fromJson(reader: JsonReader): CommentAuthor {
        var authorId: Long? = 0L
        var username: String? = null
        var avatar: String? = null
        var badge: String? = null
        var isGenius: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                val _v = longAdapter.fromJson(reader)
                if (_v == null) {
                    throw Util.unexpectedNull("id", "id", reader)
                }

                authorId = _v
                mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
                val _v = stringAdapter.fromJson(reader)
                if (_v == null) {
                    throw Util.unexpectedNull("username", "username", reader)
                }

                username = _v
                mask0 = mask0 and 0xfffffffd.toInt()
            }
            2 -> {
                val _v = stringAdapter.fromJson(reader)
                if (_v == null) {
                    throw Util.unexpectedNull("avatar", "avatar", reader)
                }

                avatar = _v
                mask0 = mask0 and 0xfffffffb.toInt()
            }
            3 -> {
                val _v = stringAdapter.fromJson(reader)
                if (_v == null) {
                    throw Util.unexpectedNull("badge", "badge", reader)
                }

                badge = _v
                mask0 = mask0 and 0xfffffff7.toInt()
            }
            4 -> {
                val _v = booleanAdapter.fromJson(reader)
                if (_v == null) {
                    throw Util.unexpectedNull("isGenius", "is_genius", reader)
                }

                isGenius = _v
                mask0 = mask0 and 0xffffffef.toInt()
            }
            else -> {
            }
        }
        }
        reader.endObject()
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CommentAuthor(
                     id = authorId!!,
               username = username as String,
               avatar = avatar as String,
               badge = badge as String,
               isGenius = isGenius!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CommentAuthor> = this.constructorRef ?: CommentAuthor::class.java.getDeclaredConstructor(
                 Long::class.javaPrimitiveType,
               String::class.java,
               String::class.java,
               String::class.java,
               Boolean::class.javaPrimitiveType,
               Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also {
            this.constructorRef = it
          }
            return localConstructor.newInstance(
                 authorId,
               username,
               avatar,
               badge,
               isGenius,
               mask0,
               null
          )
        }
    }
    override fun toJson(
        writer: JsonWriter,
        value_: CommentAuthor?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("badge")
        stringAdapter.toJson(writer, value_.badge)
        writer.name("is_genius")
        booleanAdapter.toJson(writer, value_.isGenius)
        writer.endObject()
    }
    @Volatile
    private var constructorRef: Constructor<CommentAuthor>? = null
    override fun toString(): String {
        val result = StringBuilder(35)
        result.append("GeneratedJsonAdapter(").append("CommentAuthor").append(')')
        return result.toString()
    }
}
