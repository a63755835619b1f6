/*
 * Converts SmashBrosCharacterResponse to and from a JSON object whose keys S through E each hold a
 * map of SmashBrosCharacter entries. All six ranks go through one shared map adapter. fromJson
 * clears one mask bit per rank key it reads. When all six were present it calls the constructor
 * directly; otherwise it calls the defaults constructor reflectively, so missing ranks become
 * empty maps. toJson always writes all six keys in the same order.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.prireren.proguides.db.SmashBrosCharacter
import java.lang.reflect.Constructor

class SmashBrosCharacterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SmashBrosCharacterResponse>() {

    /**
     * Index order matches the branches in fromJson and the bits they clear: S is index 0 and bit
     * 0, through E at index 5 and bit 5.
     */
    private val options = JsonReader.Options.of("S", "A", "B", "C", "D", "E")

    /**
     * Map keys are read as strings and values through Moshi's adapter for SmashBrosCharacter. It
     * is built once and reused for every rank.
     */
    private val mapAdapter = moshi.adapter<Map<String, SmashBrosCharacter>>(
            Types.newParameterizedType(Map::class.java, String::class.java,
                    SmashBrosCharacter::class.java), emptySet(), "s")


    override fun toString(): String {
        return "GeneratedJsonAdapter(SmashBrosCharacterResponse)"
    }

    @Volatile
    private var constructorRef: Constructor<SmashBrosCharacterResponse>? = null

    override fun fromJson(reader: JsonReader): SmashBrosCharacterResponse {
        var mask = -1
        var s: Map<String, SmashBrosCharacter>? = null
        var a: Map<String, SmashBrosCharacter>? = null
        var b: Map<String, SmashBrosCharacter>? = null
        var c: Map<String, SmashBrosCharacter>? = null
        var d: Map<String, SmashBrosCharacter>? = null
        var e: Map<String, SmashBrosCharacter>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys outside S to E are skipped along with their values, and a repeated rank key
            // overwrites the earlier map. A rank given as JSON null throws instead of falling back
            // to the empty default.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    s = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s", "S", reader)
                    // $mask = $mask and 0x1
                    mask = mask and 1.inv()
                }
                1 -> {
                    a = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("a", "A", reader)
                    // $mask = $mask and 0x2
                    mask = mask and 2.inv()
                }
                2 -> {
                    b = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b", "B", reader)
                    // $mask = $mask and 0x4
                    mask = mask and 4.inv()
                }
                3 -> {
                    c = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c", "C", reader)
                    // $mask = $mask and 0x8
                    mask = mask and 8.inv()
                }
                4 -> {
                    d = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("d", "D", reader)
                    // $mask = $mask and 0x10
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    e = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("e", "E", reader)
                    // $mask = $mask and 0x20
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, so every rank appeared. Example: a body
        // with only S and A ends at 0xfffffffc, leaving bits 2 to 5 set. The reflective branch
        // then builds the object with empty maps for B through E.
        return if (mask == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SmashBrosCharacterResponse(
                    rankS = s as Map<String, SmashBrosCharacter>,
                    rankA = a as Map<String, SmashBrosCharacter>,
                    rankB = b as Map<String, SmashBrosCharacter>,
                    rankC = c as Map<String, SmashBrosCharacter>,
                    rankD = d as Map<String, SmashBrosCharacter>,
                    rankE = e as Map<String, SmashBrosCharacter>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor:
                    Constructor<SmashBrosCharacterResponse> =
                    this.constructorRef ?: SmashBrosCharacterResponse::class.java.getDeclaredConstructor(Map::class.java, Map::class.java, Map::class.java,
                            Map::class.java, Map::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Passes the six maps, with absent ones as null, then the mask, whose set bits make
            // the constructor substitute a new HashMap for each absent rank, then null for the
            // marker parameter.
            localConstructor.newInstance(
                    s,
                    a,
                    b,
                    c,
                    d,
                    e,
                    mask,
                    null
            )
        }
    }

    /**
     * A null response throws. Empty ranks are still written, each as an empty JSON object.
     */
    override fun toJson(writer: JsonWriter, value_: SmashBrosCharacterResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("S")
        mapAdapter.toJson(writer, value_.rankS)
        writer.name("A")
        mapAdapter.toJson(writer, value_.rankA)
        writer.name("B")
        mapAdapter.toJson(writer, value_.rankB)
        writer.name("C")
        mapAdapter.toJson(writer, value_.rankC)
        writer.name("D")
        mapAdapter.toJson(writer, value_.rankD)
        writer.name("E")
        mapAdapter.toJson(writer, value_.rankE)
        writer.endObject()
    }
}
