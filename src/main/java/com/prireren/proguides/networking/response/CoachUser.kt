/*
 * Carries a coach user's id, nickname and pg_id from JSON and across components as a Parcelable.
 */
package com.prireren.proguides.networking.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys give id -1 and empty strings. nickname and pgId may also hold null.
 */
@JsonClass(generateAdapter = true)
data class CoachUser(
    @Json(name = "id") @JvmField val id: Long = -1L,
    @Json(name = "nickname") @JvmField val nickname: String? = "",
    @Json(name = "pg_id") @JvmField val pgId: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(nickname)
        dest.writeString(pgId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoachUser> = object : Parcelable.Creator<CoachUser> {
            override fun createFromParcel(source: Parcel): CoachUser {
                // Fields are read in the order writeToParcel writes them: the long first, then the
                // two strings. Reordering either side would swap nickname and pgId. Null strings
                // round-trip as null.
                return CoachUser(source.readLong(), source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<CoachUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
