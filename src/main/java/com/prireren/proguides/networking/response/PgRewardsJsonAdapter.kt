/*
 * Reads and writes PgRewards as a JSON object with one key, "rewards", whose value goes to the
 * Moshi adapter for Rewards. Parsing records in a bit mask whether that key appeared. It then
 * builds the object with the plain constructor, or with a default-filling constructor found by
 * reflection and kept in a volatile field for reuse.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PgRewardsJsonAdapter(moshi: Moshi) : JsonAdapter<PgRewards>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rewards")

    private val rewardsAdapter: JsonAdapter<Rewards> = moshi.adapter(Rewards::class.java,
            emptySet(), "pgRewardAmount")

    @Volatile
    private var constructorRef: Constructor<PgRewards>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PgRewards").append(')')
    }

    override fun fromJson(reader: JsonReader): PgRewards {
        reader.beginObject()
        // Every bit starts set, so the value is -1. Reading "rewards" clears bit 0, which leaves
        // -2; an absent key leaves -1.
        var constructorRefMask = -1
        var rewards: Rewards? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Any key other than "rewards" is dropped together with its whole value.
                    reader.skipValue()
                }
                0 -> {
                    rewards = rewardsAdapter.fromJson(reader)
                    // A null from the Rewards adapter throws here instead of using the declared
                    // default. A repeated key just overwrites the earlier value.
                    if (rewards == null) {
                        throw Util.unexpectedNull("pgRewardAmount", "rewards", reader)
                    }
                    constructorRefMask = constructorRefMask and 0x1.inv()
                }
            }
        }
        reader.endObject()

        return if (constructorRefMask == 0x1.inv()) {
            PgRewards(rewards as Rewards)
        } else {
            // A property was absent: the synthetic constructor fills in the Kotlin defaults
            val localConstructorRef = this.constructorRef
                    ?: PgRewards::class.java.getDeclaredConstructor(Rewards::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }

            // With the mask still -1, the set bit 0 tells the constructor to use the declared
            // default for pgRewardAmount. The trailing null fills the marker parameter.
            localConstructorRef.newInstance(rewards, constructorRefMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PgRewards?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rewards")
        rewardsAdapter.toJson(writer, value.pgRewardAmount)
        writer.endObject()
    }
}
