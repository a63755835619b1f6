package com.prireren.proguides.db

import b.c.a.b_2
import b.g.c.a.a
import b.p.a.JsonAdapter
import b.p.a.JsonReader
import b.p.a.JsonWriter
import b.p.a.Moshi
import b.p.a.h0.Util
import com.prireren.proguides.networking.response.CoachData
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Reads and writes Coach. id, pg_id and gameKeys reject an explicit null, while the other keys
 * accept null.
 */
class CoachJsonAdapter(moshi: Moshi) : JsonAdapter<Coach>() {
    @Volatile
    private var constructorRef: Constructor<Coach>? = null

    /**
     * The branch numbers in fromJson are positions in this list. "gameKeys" has no mask bit
     * because it is not a constructor parameter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "pg_id", "name", "nickname", "coach", "favorite", "languages", "regions", "specializations", "achievements",
        "gameKeys"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.d(
        Long::class.javaPrimitiveType, emptySet(),"id"
    )

    private val pgIdAdapter: JsonAdapter<String> = moshi.d(
        String::class.java, emptySet(),
        "pgId"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.d(
        String::class.java, emptySet(), "name"
    )

    private val coachDataAdapter: JsonAdapter<CoachData?> = moshi.d(
        CoachData::class.java, emptySet(),
        "coachData"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.d(
        Boolean::class.javaObjectType, emptySet(), "favorite"
    )

    private val gameKeysAdapter: JsonAdapter<List<String>> = moshi.d(
        b_2.p(
            List::class.java,
            String::class.java
        ), emptySet(), "gameKeys"
    )

    override fun fromJson(reader: JsonReader): Coach {
        // This is a placeholder. When "id" is absent its mask bit stays set, and Coach's default
        // of -1 is used instead of this 0.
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
        // Bits 0 to 9 follow the ten constructor parameters in order.
        var mask0 = -1

        reader.b()
        while (reader.g()) {
            when (reader.W(options)) {
                -1 -> {
                    reader.f0()
                    reader.k0()
                }
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.n(
                        "id", "id", reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    pgId = pgIdAdapter.fromJson(reader) ?: throw Util.n(
                        "pgId", "pg_id", reader
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                // A JSON null is stored as null and still clears the bit, so it replaces the ""
                // default rather than falling back to it.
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

                // This sets only the local variable, which is applied to the built object after
                // construction.
                10 -> gameKeys = gameKeysAdapter.fromJson(reader)
                    ?: throw Util.n(
                        "gameKeys", "gameKeys", reader
                    )
            }
        }
        reader.e()

        // When all ten bits are cleared (0xfffffc00), every constructor key was present.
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
            // Example: JSON with only "id" and "pg_id" leaves mask0 at 0xfffffffc. The other eight
            // fields then get Coach's defaults, such as "" and CoachData().
            var constructor = constructorRef
            if (constructor == null) {
                // This must match Kotlin's defaults constructor: ten fields, then the Int mask,
                // then the marker. favorite is the boxed Boolean.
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
        // When gameKeys is absent, the property keeps its initial empty list.
        result.gameKeys = gameKeys ?: result.gameKeys
        return result
    }

    override fun toJson(writer: JsonWriter, value: Coach?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.m("id")
        a.r0(value.id, longAdapter, writer, "pg_id")
        pgIdAdapter.toJson(writer, value.pgId)
        writer.m("name")
        stringAdapter.toJson(writer, value.name)
        writer.m("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.m("coach")
        coachDataAdapter.toJson(writer, value.coachData)
        writer.m("favorite")
        booleanAdapter.toJson(writer, value.favorite)
        writer.m("languages")
        stringAdapter.toJson(writer, value.languages)
        writer.m("regions")
        stringAdapter.toJson(writer, value.regions)
        writer.m("specializations")
        stringAdapter.toJson(writer, value.specializations)
        writer.m("achievements")
        stringAdapter.toJson(writer, value.achievements)
        // gameKeys is written here and read back by fromJson, although the parcel drops it.
        writer.m("gameKeys")
        gameKeysAdapter.toJson(writer, value.gameKeys)
        writer.f()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Coach)"
}
