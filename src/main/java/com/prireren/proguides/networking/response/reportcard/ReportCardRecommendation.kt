/*
 * Holds one recommendation from a report card, mapped from snake_case JSON keys by a
 * Moshi-generated adapter and passed between Android components as a Parcelable. writeToParcel and
 * the creator must handle the same fields in the same order.
 */
package com.prireren.proguides.networking.response.reportcard

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReportCardRecommendation(
    @Json(name = "id") @JvmField val id: Long,
    @Json(name = "request_report_card_id") @JvmField val requestReportCardId: Long? = -1L,
    @Json(name = "recommendation") @JvmField val recommendation: String? = "",
    @Json(name = "completed_by_student") @JvmField var completedByStudent: Boolean? = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportCardRecommendation> = RecommendationParcelCreator()
    }

    override fun describeContents() = 0

    /**
     * Each nullable field is written as a 0/1 presence flag, followed by the value only when
     * present. The boolean is stored as another int: a null completedByStudent writes just 0, and
     * a false one writes 1 then 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        requestReportCardId.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1); out.writeLong(it)
            }
        }
        out.writeString(recommendation)
        completedByStudent.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
    }

    private class RecommendationParcelCreator : Parcelable.Creator<ReportCardRecommendation> {
        /**
         * Arguments are evaluated in order, so each flag is read just before the value it guards,
         * mirroring writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = ReportCardRecommendation(
            id = parcel.readLong(),
            requestReportCardId = if (parcel.readInt() == 0) null else parcel.readLong(),
            recommendation = parcel.readString(),
            completedByStudent = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ReportCardRecommendation?> {
            return arrayOfNulls(size)
        }
    }
}
