/*
 * Converts Champion objects to and from JSON objects with Moshi, using the keys id, wins, losses,
 * winrate, tier_role, name and championStaticData. The constructor asks the given Moshi for one
 * delegate adapter per value type, and fromJson and toJson route each field through those
 * delegates. While reading, fromJson clears one bit of a mask for each key it finds. It then calls
 * the Champion constructor directly when every key was present, and otherwise calls a reflective
 * default-argument constructor cached in constructorRef. toJson writes the same seven keys in a
 * fixed order.
 */
package com.prireren.proguides.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.prireren.proguides.networking.response.ChampionStaticData
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ChampionJsonAdapter(moshi: Moshi) : JsonAdapter<Champion>() {

    @Volatile
    private var constructorRef: Constructor<Champion>? = null

    /**
     * The index of each name here is the case number selectName returns in fromJson, so reordering
     * this list requires renumbering the when branches; tier_role is the JSON key for the
     * tierRoleMap field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "wins",
        "losses",
        "winrate",
        "tier_role",
        "name",
        "championStaticData"
    )

    /**
     * Shared by id, wins and losses; the last argument only names the field for Moshi's messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "id"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(),
        "winrate"
    )

    private val listAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, String::class.java
        ),
        emptySet(),
        "tierRoleMap"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val championStaticDataAdapter: JsonAdapter<ChampionStaticData> =
        moshi.adapter(
            ChampionStaticData::class.java,
            emptySet(),
            "championStaticData"
        )

    override fun toString(): String = "GeneratedJsonAdapter(Champion)"
    /**
     * Reads one JSON object; unknown keys are skipped, and a known key whose value is null throws
     * through Util.unexpectedNull instead of leaving the field unset.
     */
    override fun fromJson(reader: JsonReader): Champion {
        reader.beginObject()

        // Placeholder starting values; they reach the constructor only when their key was absent,
        // and then the mask tells it to replace them.
        var id: Long? = 0L
        var wins: Long? = 0L
        var losses: Long? = 0L
        var winrate: Double? = 0.0
        var tierRoleMap: List<String>? = null
        var name: String? = null
        var championStaticData: ChampionStaticData? = null
        // All 32 bits start set; each of the seven fields clears its own bit when its key is read
        // (id is bit 0, up to championStaticData at bit 6), so a bit still set means that key was
        // absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips both the name and its value so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0b1.inv()
                }
                1 -> {
                    wins = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("wins", "wins", reader)
                    mask0 = mask0 and 0b10.inv()
                }
                2 -> {
                    losses = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("losses", "losses", reader)
                    mask0 = mask0 and 0b100.inv()
                }
                3 -> {
                    winrate = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("winrate", "winrate", reader)
                    mask0 = mask0 and 0b1000.inv()
                }
                4 -> {
                    tierRoleMap = listAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tierRoleMap", "tier_role", reader)
                    mask0 = mask0 and 0b10000.inv()
                }
                5 -> {
                    name = stringAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0b100000.inv()
                }
                6 -> {
                    championStaticData = championStaticDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "championStaticData",
                            "championStaticData",
                            reader
                        )
                    mask0 = mask0 and 0b1000000.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()

        val result: Champion
        // 0xffffff80 is -1 with the low seven bits cleared, meaning every key was read; every
        // local is then non-null and the !! cannot fail. Example: JSON missing only winrate leaves
        // bit 3 set, giving mask 0xffffff88, so the else branch runs.
        if (mask0 == 0xffffff80.toInt()) {
            result = Champion(
                id = id!!,
                wins = wins!!,
                losses = losses!!,
                winrate = winrate!!,
                tierRoleMap = tierRoleMap!!,
                name = name!!,
                championStaticData = championStaticData!!
            )
        } else {
            // Looks up the constructor to which Kotlin adds a trailing Int and
            // DefaultConstructorMarker for default arguments; each set bit in the mask makes it
            // use the default for that parameter instead of the placeholder passed in.
            var constructor = constructorRef
            if (constructor == null) {
                constructor = Champion::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    List::class.java,
                    String::class.java,
                    ChampionStaticData::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )
                constructorRef = constructor
            }
            // Missing fields are passed as their placeholders (0, 0.0 or null), and the final null
            // fills the marker slot.
            result = constructor.newInstance(
                id,
                wins,
                losses,
                winrate,
                tierRoleMap,
                name,
                championStaticData,
                mask0,
                null
            )
        }
        return result
    }

    /**
     * Writes all seven keys in a fixed order under the same names fromJson accepts, so its output
     * reads back into the same field values.
     */
    override fun toJson(writer: JsonWriter, value: Champion?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("wins")
        longAdapter.toJson(writer, value.wins)
        writer.name("losses")
        longAdapter.toJson(writer, value.losses)
        writer.name("winrate")
        doubleAdapter.toJson(
            writer,
            value.winrate
        )
        writer.name("tier_role")
        listAdapter.toJson(
            writer,
            value.tierRoleMap
        )
        writer.name("name")
        stringAdapter.toJson(
            writer,
            value.name
        )
        writer.name("championStaticData")
        championStaticDataAdapter.toJson(
            writer,
            value.championStaticData
        )
        writer.endObject()
    }
}
