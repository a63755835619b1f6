/*
 * Converts Game to and from JSON through Moshi's streaming reader and writer. Reading matches each
 * key against a fixed name table, keeps values in locals and records in a bit mask which of the
 * eighteen properties appeared. The mask then selects either the plain constructor or Kotlin's
 * default-argument constructor, which is found by reflection once and cached. Writing emits all
 * eighteen keys under the names the reader accepts, so written output reads back.
 */
package com.prireren.proguides.db

import com.prireren.proguides.networking.response.GameImages
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every delegate adapter is resolved when this adapter is built, so construction fails early if
 * the Moshi instance cannot supply one of them.
 */
class GameJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Game>() {
    /**
     * Each name's position is both the index selectName returns and the bit that property owns in
     * the constructor mask, so reordering this list means changing the when branches and mask
     * constants together; for example, index 7 is isPro, and its bit is 1 shl 7 = 128.
     */
    private val options = JsonReader.Options.of(
        "gameKey",
        "active", "last_updated", "total_courses", "completed_courses", "name", "images",
        "isPro",
        "gameId",
        "instaproOrder",
        "specializations",
        "platforms",
        "regions",
        "numCoachesOnline",
        "numCoachesAvailable",
        "numCoachesActive",
        "numSessionsBookedToday",
        "coachThumbnail"
    )

    /**
     * The last argument is only a property name used in error messages; the same adapter instance
     * also serves name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "gameKey")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "active")
    private val gameImagesAdapter: JsonAdapter<GameImages> = moshi.adapter(GameImages::class.java, emptySet(), "images")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isPro")
    /**
     * Boxed types are requested for gameId and the five nullable Int properties so that null can
     * pass through; the plain Int adapter serves only the properties that reject null.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "gameId")
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "instaproOrder")

    /**
     * One List of String adapter covers specializations, platforms, regions and coachThumbnail.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "specializations"
    )

    /**
     * Volatile makes a constructor looked up on one thread visible to others; two threads that
     * read first at the same time may each look it up, and the later write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Game>? = null

    override fun toString() = "GeneratedJsonAdapter(Game)"

    override fun fromJson(reader: JsonReader): Game? {
        // Starts with every bit set; reading a key clears that property's bit, so a bit still set
        // at the end means the key was absent and the constructor default applies.
        var constructorMask = -1
        var gameKey: String? = null
        // These five start non-null because they feed primitive parameters of the reflective
        // constructor, which rejects null arguments even when the mask says the default will be
        // used.
        var active: Int? = 0
        var lastUpdated: Int? = 0
        var totalCourses: Int? = 0
        var completedCourses: Int? = 0
        var name: String? = null
        var images: GameImages? = null
        var isPro: Boolean? = false
        // If a nullable key is absent, its bit stays set and the constructor default replaces this
        // null; an explicit JSON null clears the bit and is kept, so "gameId": null yields null
        // instead of -1.
        var gameId: Long? = null
        var instaproOrder: Int? = null
        var specializations: List<String>? = null
        var platforms: List<String>? = null
        var regions: List<String>? = null
        var numCoachesOnline: Int? = null
        var numCoachesAvailable: Int? = null
        var numCoachesActive: Int? = null
        var numSessionsBookedToday: Int? = null
        var coachThumbnail: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its value so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a non-nullable property fails here, and the error
                    // names both the Kotlin property and the JSON key.
                    gameKey = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gameKey", "gameKey", reader)
                    constructorMask = constructorMask and 1.inv()
                }
                1 -> {
                    active = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("active", "active", reader)
                    constructorMask = constructorMask and 2.inv()
                }
                2 -> {
                    lastUpdated = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastUpdated", "last_updated", reader)
                    constructorMask = constructorMask and 4.inv()
                }
                3 -> {
                    totalCourses = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalCourses", "total_courses", reader)
                    constructorMask = constructorMask and 8.inv()
                }
                4 -> {
                    completedCourses = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("completedCourses", "completed_courses", reader)
                    constructorMask = constructorMask and 16.inv()
                }
                5 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    constructorMask = constructorMask and 32.inv()
                }
                6 -> {
                    images = gameImagesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("images", "images", reader)
                    constructorMask = constructorMask and 64.inv()
                }
                7 -> {
                    isPro = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPro", "isPro", reader)
                    constructorMask = constructorMask and 128.inv()
                }
                8 -> {
                    // There is no null check here, unlike the branches above, because gameId and
                    // every property after it are nullable.
                    gameId = longAdapter.fromJson(reader)
                    constructorMask = constructorMask and 256.inv()
                }
                9 -> {
                    instaproOrder = integerAdapter.fromJson(reader)
                    constructorMask = constructorMask and 512.inv()
                }
                10 -> {
                    specializations = listOfStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 1024.inv()
                }
                11 -> {
                    platforms = listOfStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 2048.inv()
                }
                12 -> {
                    regions = listOfStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 4096.inv()
                }
                13 -> {
                    numCoachesOnline = integerAdapter.fromJson(reader)
                    constructorMask = constructorMask and 8192.inv()
                }
                14 -> {
                    numCoachesAvailable = integerAdapter.fromJson(reader)
                    constructorMask = constructorMask and 16384.inv()
                }
                15 -> {
                    numCoachesActive = integerAdapter.fromJson(reader)
                    constructorMask = constructorMask and 32768.inv()
                }
                16 -> {
                    numSessionsBookedToday = integerAdapter.fromJson(reader)
                    constructorMask = constructorMask and 65536.inv()
                }
                17 -> {
                    coachThumbnail = listOfStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 131072.inv()
                }
            }
        }
        reader.endObject()
        // Once every key has been seen, the low eighteen bits are clear: 0x3FFFF is 2^18 - 1 =
        // 262143, and its inverse is -262144, which is the value -1 reaches.
        return when (constructorMask) {
            // All keys were present, so the non-null assertions hold by the checks above and the
            // ordinary constructor runs without reflection.
            0x3FFFF.inv() -> Game(
                gameKey!!, active!!, lastUpdated!!, totalCourses!!, completedCourses!!, name!!,
                images!!, isPro!!, gameId, instaproOrder, specializations, platforms, regions,
                numCoachesOnline, numCoachesAvailable, numCoachesActive, numSessionsBookedToday,
                coachThumbnail
            )
            else -> {
                // Kotlin's default-argument constructor takes the eighteen properties, then the
                // int mask and a marker; the parameter types must match the declaration exactly,
                // with primitives for active through isPro and boxed types for the nullable
                // numbers.
                val localConstructor = constructorRef
                    ?: Game::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType, // active
                        Int::class.javaPrimitiveType, // lastUpdated
                        Int::class.javaPrimitiveType, // totalCourse
                        Int::class.javaPrimitiveType, // completedCourse
                        String::class.java, // name
                        GameImages::class.java, // images
                        Boolean::class.javaPrimitiveType, // isPro
                        Long::class.javaObjectType, // gameId
                        Int::class.javaObjectType, // instaproOrder
                        List::class.java, // specialization
                        List::class.java, // platforms
                        List::class.java, // regions
                        Int::class.javaObjectType, // numCoachesOnline
                        Int::class.javaObjectType, // numCoachesAvailable
                        Int::class.javaObjectType, // numCoachesActive
                        Int::class.javaObjectType, // numSessionsBookedToday
                        List::class.java, // coachThumbnail
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).apply { this@GameJsonAdapter.constructorRef = this }
                // For JSON holding only gameKey and name, the mask is -1 with bits 0 and 5
                // cleared, so those two come from the reader and the other sixteen take their
                // declared defaults; the trailing null fills the marker parameter.
                localConstructor.newInstance(
                    gameKey, active, lastUpdated, totalCourses, completedCourses, name, images,
                    isPro, gameId, instaproOrder, specializations, platforms, regions,
                    numCoachesOnline, numCoachesAvailable, numCoachesActive,
                    numSessionsBookedToday, coachThumbnail, constructorMask, null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: Game?) {
        // A null Game is rejected here; callers that need null output wrap this adapter with
        // nullSafe.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in the same order and spelling as the options table, so last_updated,
        // total_courses and completed_courses stay in snake_case to match what fromJson selects.
        writer.beginObject()
        writer.name("gameKey").apply { stringAdapter.toJson(writer, value.gameKey) }
        writer.name("active").apply { intAdapter.toJson(writer, value.active) }
        writer.name("last_updated").apply {
            intAdapter.toJson(writer, value.lastUpdated)
        }
        writer.name("total_courses").apply {
            intAdapter.toJson(writer, value.totalCourses)
        }
        writer.name("completed_courses").apply {
            intAdapter.toJson(writer, value.completedCourses)
        }
        writer.name("name").apply {
            stringAdapter.toJson(writer, value.name)
        }
        writer.name("images").apply {
            gameImagesAdapter.toJson(writer, value.images)
        }
        writer.name("isPro").apply {
            booleanAdapter.toJson(writer, value.isPro)
        }
        // Nullable properties go straight to their adapters; whether a null one appears as JSON
        // null or is omitted depends on the writer's null-serialization setting.
        writer.name("gameId").apply {
            longAdapter.toJson(writer, value.gameId)
        }
        writer.name("instaproOrder").apply {
            integerAdapter.toJson(writer, value.instaproOrder)
        }
        writer.name("specializations").apply {
            listOfStringAdapter.toJson(writer, value.specializations)
        }
        writer.name("platforms").apply {
            listOfStringAdapter.toJson(writer, value.platforms)
        }
        writer.name("regions").apply {
            listOfStringAdapter.toJson(writer, value.regions)
        }
        writer.name("numCoachesOnline").apply {
            integerAdapter.toJson(writer, value.numCoachesOnline)
        }
        writer.name("numCoachesAvailable").apply {
            integerAdapter.toJson(writer, value.numCoachesAvailable)
        }
        writer.name("numCoachesActive").apply {
            integerAdapter.toJson(writer, value.numCoachesActive)
        }
        writer.name("numSessionsBookedToday").apply {
            integerAdapter.toJson(writer, value.numSessionsBookedToday)
        }
        writer.name("coachThumbnail").apply {
            listOfStringAdapter.toJson(writer, value.coachThumbnail)
        }
        writer.endObject()
    }
}
