/*
 * Carries a coach request average and total, both from JSON and across Android Parcels. Each
 * nullable value is written as a 0/1 presence flag, followed by the value when present.
 * createFromParcel reads in the same order, so changing one side without the other misaligns every
 * later read.
 */
package com.prireren.proguides.networking.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CoachRequests(
    @Json(name = "avg")
    @JvmField val average: Float? = 0f,
    @Json(name = "total")
    @JvmField val total: Long? = 0L,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (average == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(average)
        }
        if (total == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(total)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static CREATOR field, which naming the companion
     * object provides.
     */
    companion object CREATOR : Parcelable.Creator<CoachRequests> {
        override fun createFromParcel(parcel: Parcel): CoachRequests {
            return CoachRequests(
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<CoachRequests?> {
            return arrayOfNulls(size)
        }
    }
}
