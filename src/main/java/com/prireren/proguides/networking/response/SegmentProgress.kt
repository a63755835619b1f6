/*
 * Holds a segment's completion status, read from the JSON key completion_status and set to an
 * empty string when that key is absent. It travels across Android parcels through a hand-written
 * creator.
 */
package com.prireren.proguides.networking.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SegmentProgress(

        @Json(name = "completion_status")
        @JvmField
        var completionStatus: String = ""

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SegmentProgress> = SegmentProgressCreator()
    }

    override fun writeToParcel(out: Parcel, dest: Int) {
        out.writeString(this.completionStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    private class SegmentProgressCreator : Parcelable.Creator<SegmentProgress> {
        override fun newArray(size: Int): Array<SegmentProgress?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the single string written by writeToParcel; a null string in the parcel throws.
         */
        override fun createFromParcel(parcel: Parcel): SegmentProgress {
            return SegmentProgress(parcel.readString()!!)
        }

    }

}
