package com.prireren.proguides.networking.response

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** GENERATED CODE DO NOT EDIT! */
class CommentJsonAdapter(moshi: Moshi) : JsonAdapter<Comment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "author", "date_created",
      "date_last_updated", "message", "parent_comment_id", "upvotes", "downvotes",
      "user_is_author", "user_upvoted", "user_downvoted", "children", "position")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val commentAuthorAdapter: JsonAdapter<CommentAuthor> = moshi.adapter(CommentAuthor::class.java,
      emptySet(), "author")
    private val dateCreatedAdapter: JsonAdapter<DateRegistered> = moshi.adapter(DateRegistered::class.java,
      emptySet(), "dateCreated")
    private val dateLastUpdatedAdapter: JsonAdapter<DateRegistered?> = moshi.adapter(DateRegistered::class.java,
      emptySet(), "dateLastUpdated")
    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
    private val parentCommentIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "parentCommentId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "upvotes")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "userIsAuthor")
    private val childrenAdapter: JsonAdapter<List<Comment>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Comment::class.java), emptySet(), "children")

    @Volatile
    private var constructorRef: Constructor<Comment>? = null

    override fun fromJson(reader: JsonReader): Comment {
        var id = 0L
        var author: CommentAuthor? = null
        var dateCreated: DateRegistered? = null
        var dateLastUpdated: DateRegistered? = null
        var message: String? = null
        var parentCommentId: Int? = null
        var upvotes = 0
        var downvotes = 0
        var userIsAuthor = false
        var userUpvoted = false
        var userDownvoted = false
        var children: List<Comment>? = null
        var position = 0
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
                id = longAdapter.fromJson(reader) ?:
                     throw Util.unexpectedNull("id", "id", reader)
                mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
                author = commentAuthorAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("author", "author", reader)
                mask0 = mask0 and 0xfffffffd.toInt()
            }
            2 -> {
                dateCreated = dateCreatedAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("dateCreated", "date_created", reader)
                mask0 = mask0 and 0xfffffffb.toInt()
            }
            3 -> {
                dateLastUpdated = dateLastUpdatedAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffff7.toInt()
            }
            4 -> {
                message = messageAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("message", "message", reader)
                mask0 = mask0 and 0xffffffef.toInt()
            }
            5 -> {
                parentCommentId = parentCommentIdAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffffdf.toInt()
            }
            6 -> {
                upvotes = intAdapter.fromJson(reader) ?:
                          throw Util.unexpectedNull("upvotes", "upvotes", reader)
                mask0 = mask0 and 0xffffffbf.toInt()
            }
            7 -> {
                downvotes = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("downvotes", "downvotes", reader)
                mask0 = mask0 and 0xffffff7f.toInt()
            }
            8 -> {
                userIsAuthor = booleanAdapter.fromJson(reader) ?:
                               throw Util.unexpectedNull("userIsAuthor", "user_is_author", reader)
                mask0 = mask0 and 0xfffffeff.toInt()
            }
            9 -> {
                userUpvoted = booleanAdapter.fromJson(reader) ?:
                              throw Util.unexpectedNull("userUpvoted", "user_upvoted", reader)
                mask0 = mask0 and 0xfffffdff.toInt()
            }
            10 -> {
                userDownvoted = booleanAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("userDownvoted", "user_downvoted", reader)
                mask0 = mask0 and 0xfffffbff.toInt()
            }
            11 -> {
                children = childrenAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("children", "children", reader)
                mask0 = mask0 and 0xfffff7ff.toInt()
            }
            12 -> {
                position = intAdapter.fromJson(reader) ?:
                           throw Util.unexpectedNull("position", "position", reader)
                mask0 = mask0 and 0xffffefff.toInt()
            }
            else -> {
            }
            }
        }
        reader.endObject()
        return if (mask0 == 0xffffe000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            Comment(
                id = id,
                author = author as CommentAuthor,
                dateCreated = dateCreated as DateRegistered,
                dateLastUpdated = dateLastUpdated,
                message = message as String,
                parentCommentId = parentCommentId,
                upvotes = upvotes,
                downvotes = downvotes,
                userIsAuthor = userIsAuthor,
                userUpvoted = userUpvoted,
                userDownvoted = userDownvoted,
                children = children as MutableList<Comment>,
                position = position
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Comment> = this.constructorRef ?: Comment::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                CommentAuthor::class.java,
                DateRegistered::class.java,
                DateRegistered::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                id,
                author,
                dateCreated,
                dateLastUpdated,
                message,
                parentCommentId,
                upvotes,
                downvotes,
                userIsAuthor,
                userUpvoted,
                userDownvoted,
                children,
                position,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Comment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("author")
        commentAuthorAdapter.toJson(writer, value_.author)
        writer.name("date_created")
        dateCreatedAdapter.toJson(writer, value_.dateCreated)
        writer.name("date_last_updated")
        dateLastUpdatedAdapter.toJson(writer, value_.dateLastUpdated)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("parent_comment_id")
        parentCommentIdAdapter.toJson(writer, value_.parentCommentId)
        writer.name("upvotes")
        intAdapter.toJson(writer, value_.upvotes)
        writer.name("downvotes")
        intAdapter.toJson(writer, value_.downvotes)
        writer.name("user_is_author")
        booleanAdapter.toJson(writer, value_.userIsAuthor)
        writer.name("user_upvoted")
        booleanAdapter.toJson(writer, value_.userUpvoted)
        writer.name("user_downvoted")
        booleanAdapter.toJson(writer, value_.userDownvoted)
        writer.name("children")
        childrenAdapter.toJson(writer, value_.children)
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.endObject()
    }


    override fun toString(): String {
        val result = StringBuilder(35)
        result.append("GeneratedJsonAdapter(").append("Comment").append(')')
        return result.toString()
    }
}
