/*
 * Models a typed, labelled asset value that Moshi parses from JSON and that Android components
 * pass to each other as a Parcelable.
 */
package com.prireren.proguides.networking.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameAsset(

    @Json(name = "type")
    var type: String = "",

    @Json(name = "value")
    var value: String = "",

    @Json(name = "label")
    var label: String = ""
) : Parcelable {
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(type)
    out.writeString(value)
    out.writeString(label)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<GameAsset> = object : Parcelable.Creator<GameAsset> {
      override fun createFromParcel(parcel: Parcel): GameAsset {
        // Reads strings in the order writeToParcel wrote them (type, value, label); changing one
        // order without the other swaps fields, and a null string fails the !! check.
        return GameAsset(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<GameAsset?> {
        return arrayOfNulls(size)
      }
    }
  }
}
