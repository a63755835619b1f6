/*
 * Holds icon, banner and cover image strings, with cover read from the JSON key "planet", and
 * carries them through a Parcel.
 */
package com.prireren.proguides.networking.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameImages(

    @Json(name = "icon")
    @JvmField var icon: String? = "",

    @Json(name = "banner")
    @JvmField var banner: String? = "",

    @Json(name = "planet")
    @JvmField var cover: String? = ""
) : Parcelable {
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(icon)
    out.writeString(banner)
    out.writeString(cover)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<GameImages> = object : Parcelable.Creator<GameImages> {
      override fun createFromParcel(parcel: Parcel): GameImages {
        // Reads in the order they were written: icon, banner, cover. readString can return null,
        // which the nullable fields accept, so null images survive the round trip.
        return GameImages(parcel.readString(), parcel.readString(), parcel.readString())
      }

      override fun newArray(size: Int): Array<GameImages?> {
        return arrayOfNulls(size)
      }
    }
  }
}
