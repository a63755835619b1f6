/*
 * Wraps an optional CoachRequests under the JSON key requests and passes it between Android
 * components as a Parcelable. writeToParcel and CREATOR must stay in step, because a leading int
 * flag tells the reader whether requests follows.
 */
package com.prireren.proguides.networking.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CoachSimpleData(
    @Json(name = "requests") @JvmField val requests: CoachRequests? = CoachRequests()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (requests == null) {
            // 0 marks null, so nothing is delegated to CoachRequests. 1 means CoachRequests' own
            // parcel data follows.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            requests.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoachSimpleData> = object : Parcelable.Creator<CoachSimpleData> {
            override fun createFromParcel(`in`: Parcel): CoachSimpleData {
                // The flag is read first, matching the write order, before any nested fields.
                return CoachSimpleData(
                    if (`in`.readInt() == 0) {
                        null
                    } else {
                        CoachRequests.CREATOR.createFromParcel(`in`)
                    }
                )
            }

            override fun newArray(size: Int): Array<CoachSimpleData?> {
                return kotlin.arrayOfNulls(size)
            }
        }
    }
}
