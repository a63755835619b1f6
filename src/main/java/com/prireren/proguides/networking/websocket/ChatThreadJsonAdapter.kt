/*
 * Converts ChatThread objects to and from JSON objects for Moshi. Reading matches each property
 * name against a fixed option table and decodes its value with one of six delegate adapters, which
 * are taken from the Moshi instance at construction. It also records in a bitmask which of the
 * thirteen properties appeared. Once the object closes, the mask chooses between a direct
 * constructor call, used when all thirteen were read, and a reflective constructor that fills the
 * rest from the class's declared defaults. Writing emits all thirteen properties in one fixed
 * order.
 */
package com.prireren.proguides.networking.websocket

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatThreadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChatThread>() {
    @Volatile
    private var constructorRef: Constructor<ChatThread>? = null
    /**
     * Position in this list is the number selectName returns, and each when branch in fromJson is
     * keyed to it, so reordering or inserting names here means renumbering the branches to match;
     * for example, "unread_count" is 7.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "key",
            "last_message_id",
            "type",
            "active",
            "last_message",
            "users",
            "unread_count",
            "displayName",
            "pgId",
            "status",
            "statusState",
            "page",
        )
    /**
     * Delegates are shared by properties of the same type: stringAdapter decodes key, type,
     * displayName, pgId, status and statusState, and intAdapter decodes active, unread_count and
     * page. The last argument names the first property that uses each one.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "id",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "key",
        )
    /**
     * Boxed Long, unlike longAdapter, so a JSON null decodes to null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "last_message_id",
        )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "active",
        )
    private val nullableChatAdapter: JsonAdapter<Chat?> =
        moshi.adapter(
            Chat::class.java,
            emptySet(),
            "last_message",
        )
    private val listOfConversationUserAdapter: JsonAdapter<List<ConversationUser>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ConversationUser::class.java),
            emptySet(),
            "users",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ChatThread)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ChatThread {
        // Primitives start at 0 and the rest at null. These are only placeholders for absent
        // properties, because the reflective constructor ignores every argument whose mask bit is
        // still set.
        var id = 0L
        var key: String? = null
        var lastMessageId: Long? = null
        var type: String? = null
        var active = 0
        var lastMessage: Chat? = null
        var users: List<ConversationUser>? = null
        var unreadCount = 0
        var displayName: String? = null
        var pgId: String? = null
        var status: String? = null
        var statusState: String? = null
        var page = 0
        // Bit n is cleared when the property at option index n is read, and all 32 bits start set;
        // for example, reading only id and key leaves 0xfffffffc.
        var `mask0` = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside the options table, and their values of any shape, are consumed
                    // and dropped, so unknown fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-nullable property throws a JsonDataException naming
                    // the property and the reader's path instead of storing null.
                    id =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    // If a name repeats, the later value overwrites the earlier one; clearing the
                    // same bit again changes nothing.
                    `mask0` = `mask0` and 1.inv()
                }
                1 -> {
                    key =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("key", "key", reader)
                    `mask0` = `mask0` and 2.inv()
                }
                2 -> {
                    // An explicit null is accepted here and still counts as present, so the
                    // constructor's default is not applied to it.
                    lastMessageId = nullableLongAdapter.fromJson(reader)
                    `mask0` = `mask0` and 4.inv()
                }
                3 -> {
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                    `mask0` = `mask0` and 8.inv()
                }
                4 -> {
                    active =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("active", "active", reader)
                    `mask0` = `mask0` and 16.inv()
                }
                5 -> {
                    lastMessage = nullableChatAdapter.fromJson(reader)
                    `mask0` = `mask0` and 32.inv()
                }
                6 -> {
                    users =
                        listOfConversationUserAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("users", "users", reader)
                    `mask0` = `mask0` and 64.inv()
                }
                7 -> {
                    unreadCount =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "unread_count",
                                "unread_count",
                                reader,
                            )
                    `mask0` = `mask0` and 128.inv()
                }
                8 -> {
                    displayName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "displayName",
                                "displayName",
                                reader,
                            )
                    `mask0` = `mask0` and 256.inv()
                }
                9 -> {
                    pgId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pgId", "pgId", reader)
                    `mask0` = `mask0` and 512.inv()
                }
                10 -> {
                    status =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                    `mask0` = `mask0` and 1024.inv()
                }
                11 -> {
                    statusState =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "statusState",
                                "statusState",
                                reader,
                            )
                    `mask0` = `mask0` and 2048.inv()
                }
                12 -> {
                    page =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("page", "page", reader)
                    `mask0` = `mask0` and 4096.inv()
                }
                else -> continue
            }
        }
        reader.endObject()
        // 0xffffe000 has every bit set except the low 13, which happens only when each of the 13
        // properties was read. That is why the casts below never meet a null left over from
        // initialisation.
        if (`mask0` == 0xffffe000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ChatThread(
                id = id,
                key = key as String,
                last_message_id = lastMessageId,
                type = type as String,
                active = active,
                last_message = lastMessage,
                users = users as MutableList<ConversationUser>,
                unread_count = unreadCount,
                displayName = displayName as String,
                pgId = pgId as String,
                status = status as String,
                statusState = statusState as String,
                page = page,
            )
        } else {
            // Kotlin's default-argument constructor takes the 13 properties, then one Int bitmask,
            // then a marker. The second trailing Int in this list is that mask, and the marker
            // type comes from Moshi's Util.
            val localConstructor: Constructor<ChatThread> =
                this.constructorRef
                    ?: ChatThread::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        Long::class.javaObjectType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Chat::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // mask0 is passed unchanged, so each low bit still set tells the constructor to use
            // the declared default for that property. The trailing null fills the marker slot.
            val localConstructor_constructor =
                localConstructor.newInstance(
                    id,
                    key,
                    lastMessageId,
                    type,
                    active,
                    lastMessage,
                    users,
                    unreadCount,
                    displayName,
                    pgId,
                    status,
                    statusState,
                    page,
                    `mask0`,
                    null,
                )
            return localConstructor_constructor
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ChatThread?,
    ) {
        // Nulls are rejected rather than written; a caller that must write a JSON null needs the
        // nullSafe() wrapper.
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nullable ones included, in the same order and under the same
        // names as the options table, so fromJson can read the output back.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("last_message_id")
        nullableLongAdapter.toJson(writer, value_.last_message_id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("active")
        intAdapter.toJson(writer, value_.active)
        writer.name("last_message")
        nullableChatAdapter.toJson(writer, value_.last_message)
        writer.name("users")
        listOfConversationUserAdapter.toJson(writer, value_.users)
        writer.name("unread_count")
        intAdapter.toJson(writer, value_.unread_count)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("pgId")
        stringAdapter.toJson(writer, value_.pgId)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("statusState")
        stringAdapter.toJson(writer, value_.statusState)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.endObject()
    }
}
