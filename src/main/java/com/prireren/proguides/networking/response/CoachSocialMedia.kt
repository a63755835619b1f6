/*
 * Holds a coach's discord handle parsed from JSON and passes it between components as a Parcelable
 * holding one string.
 */
package com.prireren.proguides.networking.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CoachSocialMedia(
    @JvmField
    @Json(name = "discord") val discord: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(discord)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoachSocialMedia> = object : Parcelable.Creator<CoachSocialMedia> {
            override fun createFromParcel(source: Parcel): CoachSocialMedia {
                // discord is non-null, so writeToParcel always writes a real string and this read
                // is never null, which the !! relies on.
                return CoachSocialMedia(source.readString()!!)
            }

            override fun newArray(size: Int): Array<CoachSocialMedia?> {
                return arrayOfNulls(size)
            }
        }
    }
}
