/*
 * Turns JSON into UploadUrls and back without reflection over its fields. fromJson records which
 * keys were seen in a bitmask. When both keys are present, it calls the primary constructor.
 * Otherwise it calls the Kotlin default-argument constructor, which it finds by reflection once
 * and caches, passing that mask along.
 */
package com.prireren.proguides.networking.response.belvonia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi JSON adapter for [UploadUrls].
 */
class UploadUrlsJsonAdapter(moshi: Moshi) : JsonAdapter<UploadUrls>() {
  /**
   * The index of each name in this list is the value that selectName returns: 0 for upload_url and
   * 1 for asset_url.
   */
  val options: JsonReader.Options = JsonReader.Options.of("upload_url",
      "asset_url")

  val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "uploadUrl")

  // Cached constructor that takes the defaults bitmask, used when some fields are absent.
  @Volatile
  var constructorRef: Constructor<UploadUrls>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"UploadUrls"})"

  override fun fromJson(reader: JsonReader): UploadUrls {
    reader.beginObject()
    var uploadUrl: String? = null
    var assetUrl: String? = null
    // Each set bit marks a parameter still missing; key 0 clears bit 1 and key 1 clears bit 2.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws instead of falling back to the empty-string default.
          uploadUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uploadUrl",
              "upload_url", reader)
          mask = mask and (1.inv())
        }
        1 -> {
          assetUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetUrl",
              "asset_url", reader)
          mask = mask and (2.inv())
        }
      }
    }
    reader.endObject()
    // The value -1 with its two low bits cleared is -4, so this branch runs only when both keys
    // were read.
    if (mask == -4) {
      return UploadUrls(
          uploadUrl = uploadUrl as String,
          assetUrl = assetUrl as String
      )
    } else {
      val localConstructor: Constructor<UploadUrls> = this.constructorRef ?: UploadUrls::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With only upload_url present, the mask is -2, so bit 2 stays set and the constructor fills
      // assetUrl with its default.
      return localConstructor.newInstance(uploadUrl, assetUrl, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: UploadUrls?) {
    if (value == null) {
      // A null top-level value is rejected here, so callers that need to handle null must use
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("upload_url")
    stringAdapter.toJson(writer, value.uploadUrl)
    writer.name("asset_url")
    stringAdapter.toJson(writer, value.assetUrl)
    writer.endObject()
  }
}
