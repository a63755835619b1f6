/*
 * Parcelable, JSON-mapped ability record whose six properties all default to 0 or empty strings,
 * so any of them may be absent from the JSON.
 */
package com.prireren.proguides.networking.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Ability(
        @Json(name = "id") val id: Int = 0,
        @Json(name = "key") val key: String = "",
        @Json(name = "type") val type: String = "",
        @Json(name = "name") val name: String = "",
        @Json(name = "description") val description: String = "",
        @Json(name = "thumbnail_image") val thumbnailImage: String = ""
) : Parcelable {
    /**
     * Write order must match the read order in CREATOR.createFromParcel: the Int first, then the
     * five strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(key)
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(thumbnailImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ability> = object : Parcelable.Creator<Ability> {
            override fun createFromParcel(parcel: Parcel): Ability {
                // Arguments are read positionally in write order; the !! holds because every
                // string written came from a non-null property.
                return Ability(parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Ability?>{
                return arrayOfNulls(size)
            }
        }
    }

}
