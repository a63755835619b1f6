/*
 * Reads and writes ResultData<T> with Moshi, passing the item list to a List<T> adapter and the
 * URL to a string adapter. fromJson matches keys against a fixed table and tracks in a bit mask
 * whether the defaulted URL appeared. It then calls either the public constructor or a reflective
 * synthetic constructor that fills in the default, cached in constructorRef.
 */
package com.prireren.proguides.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ResultDataJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<ResultData<T>>() {

    init {
        // Moshi passes the type arguments of ResultData<T>, and exactly one is needed because
        // types[0] becomes the list element type.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * selectName returns a key's index in this table, so the case numbers in fromJson depend on
     * this order: 0 is data and 1 is next_page_url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "next_page_url"
    )
    private val listAdapter: JsonAdapter<List<T>> = run {
        val type = Types.newParameterizedType(List::class.java, types[0])
        moshi.adapter(type, emptySet(), "data")
    }
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nextPageUrl")

    @Volatile
    private var constructorRef: Constructor<ResultData<T>>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ResultData)"

    override fun fromJson(reader: JsonReader): ResultData<T> {
        var data: List<T>? = null
        var nextPageUrl: String? = null
        // Starts with all bits set. Only bit 1 (nextPageUrl) is ever cleared, because data has no
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader
                    )
                }
                1 -> {
                    nextPageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // Clearing bit 1 from -1 gives -3, so this branch runs only when next_page_url was
        // present, even if its value was null.
        return if (mask0 == -3) {
            @Suppress("UNCHECKED_CAST")
            ResultData(
                data = data ?: throw Util.missingProperty("data_", "data", reader),
                nextPageUrl = nextPageUrl
            )
        } else {
            // Absent properties are filled with their defaults by the synthetic constructor
            val localConstructor: Constructor<ResultData<T>> = this.constructorRef ?:
            @Suppress("UNCHECKED_CAST")
            (ResultData::class.java.getDeclaredConstructor(List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<ResultData<T>>).also { this.constructorRef = it }
            // When mask0 is still -1, the constructor treats nextPageUrl as absent and uses its
            // default. For example, {"data":[]} yields an empty list and "".
            localConstructor.newInstance(
                data ?: throw Util.missingProperty("data_", "data", reader),
                nextPageUrl,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ResultData<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, in table order.
        writer.beginObject()
        writer.name("data")
        listAdapter.toJson(writer, value.data)
        writer.name("next_page_url")
        stringAdapter.toJson(writer, value.nextPageUrl)
        writer.endObject()
    }
}
