/*
 * Holds a chapter id and a segment id, each -1 when missing from JSON, and writes both longs into
 * an Android Parcel and back in a fixed order.
 */
package com.prireren.proguides.networking.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LastAccessedPoint(
    @Json(name = "chapter_id") @JvmField val chapterId: Long = -1,
    @Json(name = "segment_id") @JvmField var segmentId: Long = -1,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Must match createFromParcel, which reads chapterId first and segmentId second.
        out.writeLong(chapterId)
        out.writeLong(segmentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LastAccessedPoint> {
        override fun createFromParcel(parcel: Parcel): LastAccessedPoint {
            return LastAccessedPoint(parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<LastAccessedPoint?> {
            return arrayOfNulls(size)
        }
    }
}
