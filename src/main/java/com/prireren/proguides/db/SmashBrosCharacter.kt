/*
 * Holds one character's record as mutable fields that Moshi maps from snake_case JSON keys, and
 * flattens it into an Android Parcel so it can be passed between components. writeToParcel and
 * CREATOR.createFromParcel must agree on field order and types.
 */
package com.prireren.proguides.db

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmashBrosCharacter(
    @JvmField
    @Json(name = "id") var id: Long = -1,
    @JvmField
    @Json(name = "key") var key: String = "",
    @JvmField
    @Json(name = "name") var name: String = "",
    @JvmField
    @Json(name = "portrait_image") var portraitImage: String = "",
    @JvmField
    @Json(name = "thumbnail_image") var thumbnailImage: String = "",
    @JvmField
    @Json(name = "series_image") var seriesImage: String = "",
    @JvmField
    @Json(name = "difficulty") var difficulty: String = "",
    @JvmField
    var tier: Int = -1
) : Parcelable {

    /**
     * Writes id, then the six strings, then tier. createFromParcel reads them back in exactly this
     * order, so reordering or adding a field here without matching it there shifts every later
     * value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(portraitImage)
        parcel.writeString(thumbnailImage)
        parcel.writeString(seriesImage)
        parcel.writeString(difficulty)
        parcel.writeInt(tier)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmashBrosCharacter> {
        /**
         * The !! assertions throw if a string slot reads back null; writeToParcel never writes
         * one, because every string field is non-null.
         */
        override fun createFromParcel(parcel: Parcel): SmashBrosCharacter {
            return SmashBrosCharacter(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SmashBrosCharacter?> {
            return arrayOfNulls(size)
        }
    }
}
