/*
 * Wraps a game's name as decoded from JSON and makes it Parcelable by writing and reading that
 * single nullable string.
 */
package com.prireren.proguides.networking.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CoachGameGame(
    @Json(name = "name") @JvmField val name: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel.writeString accepts null and readString in CREATOR returns it as null, so no
        // presence flag is needed.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoachGameGame> = object : Parcelable.Creator<CoachGameGame> {
            override fun createFromParcel(parcel: Parcel): CoachGameGame {
                return CoachGameGame(
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CoachGameGame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
