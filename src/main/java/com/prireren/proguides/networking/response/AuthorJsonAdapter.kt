/*
 * Converts Author objects to and from JSON objects with seven keys through Moshi, using one Int
 * adapter and one String adapter shared by all six string fields. fromJson gathers each known key
 * into a local variable and clears that key's bit in a mask. If every key appeared, Author is
 * built directly; otherwise a reflectively found constructor, cached in constructorRef, receives
 * the mask so absent fields get their defaults. toJson always writes all seven keys in the same
 * order.
 */
package com.prireren.proguides.networking.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<Author>() {

    /**
     * The order sets indexes 0 to 6 in fromJson and the mask bit each key clears; the keys keep
     * the "affilliation" spelling used by Author.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "biography",
        "thumbnail_image",
        "job",
        "affilliation",
        "affilliation_image"
    )

    /**
     * The primitive int adapter has no null form, so a JSON null for "id" fails.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    /**
     * Cached after the first lookup; two threads racing may each look it up and store it, and
     * either result works.
     */
    @Volatile
    private var constructorRef: Constructor<Author>? = null

    override fun fromJson(reader: JsonReader): Author {
        // Starts at 0 rather than null because newInstance unboxes it into a primitive int
        // parameter, where null would throw; when "id" is missing, the set bit 0 makes Author's
        // default -1 win over this 0.
        var id: Int? = 0
        var name: String? = null
        var biography: String? = null
        var thumbnailImage: String? = null
        var job: String? = null
        var affiliation: String? = null
        var affiliationImage: String? = null
        // Bits 0 to 6 follow the key order in options, and each starts set to mean the key has not
        // been read.
        var mask: Int = -1

        reader.beginObject()
        var selection: Int
        while (reader.hasNext()) {
            selection = reader.selectName(this.options)
            when (selection) {
                -1 -> {
                    // Unknown keys are skipped along with their values, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws, while a missing key is left to the mask; a repeated key
                    // keeps the last value.
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader
                        )
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    biography = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "biography",
                            "biography",
                            reader
                        )
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    thumbnailImage = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "thumbnailImage",
                            "thumbnail_image",
                            reader
                        )
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    job = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "job",
                            "job",
                            reader
                        )
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    affiliation = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "affilliation",
                            "affilliation",
                            reader
                        )
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    affiliationImage = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "affilliationImage",
                            "affilliation_image",
                            reader
                        )
                    mask = mask and (1 shl 6).inv()
                }
            }
        }
        reader.endObject()
        // All seven fields were read: use the primary constructor, otherwise the defaults constructor
        @Suppress("UNCHECKED_CAST") return if (mask == -128) {
            Author(
                id = id!!,
                name = name as String,
                biography = biography as String,
                thumbnailImage = thumbnailImage as String,
                job = job as String,
                affilliation = affiliation as String,
                affilliationImage = affiliationImage as String
            )
        } else {
            // Example: JSON with only "id" and "name" gives mask -1 with bits 0 and 1 cleared =
            // -4, so bits 2 to 6 stay set and the five other fields take Author's empty-string
            // defaults.
            val localConstructor: Constructor<Author>? = this.constructorRef
            if (localConstructor != null) {
                localConstructor.newInstance(
                    id,
                    name,
                    biography,
                    thumbnailImage,
                    job,
                    affiliation,
                    affiliationImage,
                    mask,
                    null
                )
            } else {
                // The signature is the seven field types in order, then a primitive int for the
                // mask and Moshi's marker type, for which null is passed.
                val newConstructor = Author::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = newConstructor
                newConstructor.newInstance(
                    id,
                    name,
                    biography,
                    thumbnailImage,
                    job,
                    affiliation,
                    affiliationImage,
                    mask,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: Author?) {
        // Throws NullPointerException for a null value; wrapping the adapter with nullSafe is the
        // way to write JSON null.
        val value_ = Objects.requireNonNull<Author>(
            value,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // Every field is written, including those still holding their defaults.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("biography")
        stringAdapter.toJson(writer, value_.biography)
        writer.name("thumbnail_image")
        stringAdapter.toJson(writer, value_.thumbnailImage)
        writer.name("job")
        stringAdapter.toJson(writer, value_.job)
        writer.name("affilliation")
        stringAdapter.toJson(writer, value_.affilliation)
        writer.name("affilliation_image")
        stringAdapter.toJson(writer, value_.affilliationImage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Author)"
}
