/*
 * Converts Coach objects to and from JSON with Moshi, covering the ten constructor fields plus the
 * separately held gameKeys list. fromJson reads keys through delegate adapters and clears one mask
 * bit for each of the first ten keys it sees. It builds a Coach directly when all ten were
 * present, and otherwise through a cached reflective default-argument constructor. gameKeys is
 * assigned after construction. toJson writes all eleven keys in one fixed order.
 */
package com.prireren.proguides.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.prireren.proguides.networking.response.CoachData
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CoachJsonAdapter(moshi: Moshi) : JsonAdapter<Coach>() {
    /**
     * Cached after the first read that lacks any of the ten keys; concurrent first reads may each
     * look it up, with either result kept.
     */
    @Volatile
    private var constructorRef: Constructor<Coach>? = null

    /**
     * The position in this list is the case number in fromJson's when; gameKeys at index 10 has no
     * mask bit because it is not a constructor parameter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "pg_id", "name", "nickname", "coach", "favorite", "languages", "regions", "specializations", "achievements",
        "gameKeys"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(),"id"
    )

    /**
     * Typed non-null: fromJson rejects a null pg_id value, while the fields read through
     * stringAdapter accept null.
     */
    private val pgIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "pgId"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    private val coachDataAdapter: JsonAdapter<CoachData?> = moshi.adapter(
        CoachData::class.java, emptySet(),
        "coachData"
    )

    /**
     * Uses the object type Boolean so that a JSON null for favorite can be returned and stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "favorite"
    )

    private val gameKeysAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "gameKeys"
    )

    override fun fromJson(reader: JsonReader): Coach {
        // Nullable fields start as null placeholders; the mask, not these values, decides whether
        // the constructor defaults apply.
        var id = 0L
        var pgId: String? = null
        var name: String? = null
        var nickname: String? = null
        var coachData: CoachData? = null
        var favorite: Boolean? = null
        var languages: String? = null
        var regions: String? = null
        var specializations: String? = null
        var achievements: String? = null
        var gameKeys: List<String>? = null
        // Bits 0 to 9 match the keys id through achievements and are cleared when a key is read,
        // even when its value is null.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    pgId = pgIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pgId", "pg_id", reader
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                // A key present with a null value stores null and still clears its bit, so name
                // ends up null; an absent key leaves the bit set, and the constructor default ""
                // applies.
                2 -> name = stringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0xfffffffb.toInt() }

                3 -> nickname = stringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0xfffffff7.toInt() }

                4 -> coachData = coachDataAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0xffffffef.toInt() }

                5 -> favorite = booleanAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0xffffffdf.toInt() }

                6 -> languages = stringAdapter.fromJson(
                    reader
                ).also { mask0 = mask0 and 0xffffffbf.toInt() }

                7 -> regions = stringAdapter.fromJson(
                    reader
                ).also { mask0 = mask0 and 0xffffff7f.toInt() }

                8 -> specializations = stringAdapter
                    .fromJson(reader)
                    .also { mask0 = mask0 and 0xfffffeff.toInt() }

                9 -> achievements = stringAdapter.fromJson(
                    reader
                ).also { mask0 = mask0 and 0xfffffdff.toInt() }

                // Unlike the nullable-typed fields above, a null gameKeys value throws.
                10 -> gameKeys = gameKeysAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "gameKeys", "gameKeys", reader
                    )
            }
        }
        reader.endObject()

        // 0xfffffc00 is -1 with the low ten bits cleared, meaning all ten keys were read; pgId
        // cannot be null here because a null pg_id value would already have thrown. Example: JSON
        // with only id and pg_id gives mask 0xfffffffc, so the else branch runs, and name,
        // nickname and the rest take their defaults, such as coachData = CoachData() and favorite
        // = false.
        val result = if (mask0 == 0xfffffc00.toInt()) {
            Coach(
                id = id,
                pgId = pgId!!,
                name = name,
                nickname = nickname,
                coachData = coachData,
                favorite = favorite,
                languages = languages,
                regions = regions,
                specializations = specializations,
                achievements = achievements
            )
        } else {
            var constructor = constructorRef
            if (constructor == null) {
                // Kotlin's default-argument constructor takes the ten values, then the mask, then
                // a marker slot that is filled with null.
                constructor = Coach::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    CoachData::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )
                constructorRef = constructor
            }

            constructor.newInstance(
                id,
                pgId,
                name,
                nickname,
                coachData,
                favorite,
                languages,
                regions,
                specializations,
                achievements,
                mask0,
                null
            )
        }
        // When gameKeys was absent, keeps the list the Coach initialised itself with.
        result.gameKeys = gameKeys ?: result.gameKeys
        return result
    }

    /**
     * Writes gameKeys as well as the ten constructor fields, under the same key names fromJson
     * reads.
     */
    override fun toJson(writer: JsonWriter, value: Coach?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("pg_id")
        pgIdAdapter.toJson(writer, value.pgId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("coach")
        coachDataAdapter.toJson(writer, value.coachData)
        writer.name("favorite")
        booleanAdapter.toJson(writer, value.favorite)
        writer.name("languages")
        stringAdapter.toJson(writer, value.languages)
        writer.name("regions")
        stringAdapter.toJson(writer, value.regions)
        writer.name("specializations")
        stringAdapter.toJson(writer, value.specializations)
        writer.name("achievements")
        stringAdapter.toJson(writer, value.achievements)
        writer.name("gameKeys")
        gameKeysAdapter.toJson(writer, value.gameKeys)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Coach)"
}
