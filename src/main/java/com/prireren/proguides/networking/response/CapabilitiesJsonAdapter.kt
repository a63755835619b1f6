/*
 * Converts Capabilities to and from a JSON object whose single known key is "pro_content", a map
 * from strings to string lists. fromJson reads that key through a nested map adapter and clears
 * one mask bit when it is present. A missing key sends construction through a constructor found by
 * reflection and cached in constructorRef, so the class default applies. toJson writes the map
 * back under the same key.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class CapabilitiesJsonAdapter(moshi: Moshi) : JsonAdapter<Capabilities>() {

    /**
     * Index 0 is "pro_content"; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pro_content"
    )

    /**
     * MutableList and List both map to java.util.List, so this type matches the declared
     * Map<String, List<String>>.
     */
    private val mapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Types.newParameterizedType(
                    MutableList::class.java,
                    String::class.java
                )
            ),
            emptySet(), "proContent"
        )

    @Volatile
    private var constructorRef: Constructor<Capabilities>? = null

    override fun fromJson(reader: JsonReader): Capabilities {
        var proContent: Map<String, List<String>>? = null
        // Only bit 0 is used; it stays set until "pro_content" is read.
        var mask: Int = -1

        reader.beginObject()
        var selection: Int
        while (reader.hasNext()) {
            selection = reader.selectName(this.options)
            when (selection) {
                -1 -> {
                    // Other keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for the map throws, while a missing key does not.
                    proContent = this.mapOfStringListOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "proContent", "pro_content", reader
                        )
                    mask = mask and (1 shl 0).inv()
                }
            }
        }
        reader.endObject()
        // The field was read: use the primary constructor, otherwise the defaults constructor
        @Suppress("UNCHECKED_CAST") return if (mask == -2) {
            Capabilities(
                proContent = proContent as Map<String, List<String>>
            )
        } else {
            // Example: with "pro_content" missing, mask stays -1 and proContent null, so bit 0 set
            // makes the constructor use the empty HashMap default.
            val localConstructor: Constructor<Capabilities>? = this.constructorRef
            if (localConstructor != null) {
                localConstructor.newInstance(
                    proContent, mask, null
                )
            } else {
                // Found by signature: Map, a primitive int mask and Moshi's marker type, with null
                // passed as the marker.
                val newConstructor = Capabilities::class.java.getDeclaredConstructor(
                    Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = newConstructor
                newConstructor.newInstance(
                    proContent, mask, null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: Capabilities?) {
        // A null value throws NullPointerException instead of writing JSON null.
        val value_ = Objects.requireNonNull<Capabilities>(
            value,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("pro_content")
        this.mapOfStringListOfStringAdapter.toJson(writer, value_.proContent)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Capabilities)"
}
