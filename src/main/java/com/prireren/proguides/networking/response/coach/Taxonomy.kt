/*
 * Describes one taxonomy entry with a type, name, category and checked flag, decoded from JSON and
 * passed through Android Parcels. isChecked is the only mutable field.
 */
package com.prireren.proguides.networking.response.coach

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Taxonomy(
  @Json(name = "taxonomy_type")
  @JvmField val taxonomyType: String? = null,

  @Json(name = "taxonomy")
  @JvmField val taxonomy: String? = null,

  @Json(name = "category")
  @JvmField val category: String? = null,

  @Json(name = "isChecked")
  @JvmField var isChecked: Boolean? = null,
) : Parcelable {
  /**
   * Reads the three strings in write order, then a presence flag. When that flag is nonzero it
   * reads a second int, and a nonzero value there means true. A missing isChecked comes back as
   * null, not false.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(taxonomyType)
    parcel.writeString(taxonomy)
    parcel.writeString(category)
    // Presence flag first, then the value itself
    val isChecked = isChecked
    if (isChecked == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (isChecked) 1 else 0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Taxonomy> {
    override fun createFromParcel(parcel: Parcel): Taxonomy {
      return Taxonomy(parcel)
    }

    override fun newArray(size: Int): Array<Taxonomy?> {
      return arrayOfNulls(size)
    }
  }
}
