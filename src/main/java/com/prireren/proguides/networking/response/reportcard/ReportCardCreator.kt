/*
 * Rebuilds a ReportCard from a Parcel by reading each field in the exact order that
 * ReportCard.writeToParcel wrote it. Each nullable value is read as an int flag first, where 0
 * means null and anything else means a value follows. Each list is read as a flag, then a count,
 * then that many elements built by the element type's creator. The values are then passed to the
 * constructor by name.
 */
package com.prireren.proguides.networking.response.reportcard

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.prireren.proguides.networking.response.CoachData
import com.prireren.proguides.networking.response.CoachSessionRequest
import com.prireren.proguides.networking.response.belvonia.AsyncParam

class ReportCardCreator : Parcelable.Creator<ReportCard> {
    override fun createFromParcel(source: Parcel): ReportCard {
        val id = source.readLong()
        val requestId = source.readLong()
        val coachComments = source.readString()
        val createdAt = source.readString()
        // A flag of 0 gives null. Otherwise the size is read next, for example 2, and then two
        // ReportCardTopic records are built one after another from the same parcel.
        val topics = if (source.readInt() == 0) {
            null
        } else {
            val size = source.readInt()
            // The size read from the parcel sets the initial capacity, and the repeat loop fills
            // the list to exactly that count.
            val dataList = ArrayList<ReportCardTopic>(size)
            repeat(size) { dataList.add(ReportCardTopic.CREATOR.createFromParcel(source)) }
            dataList
        }
        val customTopics = if (source.readInt() == 0) {
            null
        } else {
            val size = source.readInt()
            val dataList = ArrayList<ReportCardTopic>(size)
            repeat(size) { dataList.add(ReportCardTopic.CREATOR.createFromParcel(source)) }
            dataList
        }
        val recommendations = if (source.readInt() == 0) {
            null
        } else {
            val size = source.readInt()
            val dataList = ArrayList<ReportCardRecommendation>(size)
            repeat(size) { dataList.add(ReportCardRecommendation.CREATOR.createFromParcel(source)) }
            dataList
        }
        // The writer always writes a non-null string here, so !! only fails if the parcel is out
        // of step with writeToParcel.
        val type = source.readString()!!
        val hasNoReportCard = source.readInt() != 0
        val sessionRequest = if (source.readInt() == 0) {
            null
        } else {
            // This and CoachData depend on their own creators consuming exactly the bytes their
            // writeToParcel produced; any drift shifts every field read after it.
            CoachSessionRequest.CREATOR.createFromParcel(source)
        }
        val isReported = source.readInt() != 0
        val coachId = source.readLong()
        val sessionId = if (source.readInt() == 0) {
            null
        } else {
            source.readLong()
        }
        val status = source.readString()!!
        val statusState = source.readString()!!
        val coach = if (source.readInt() == 0) {
            null
        } else {
            CoachData.CREATOR.createFromParcel(source)
        }
        val asyncParam = if (source.readInt() == 0) {
            null
        } else {
            // AsyncParam's creator is looked up through kotlinx.parcelize instead of a CREATOR
            // field.
            parcelableCreator<AsyncParam>().createFromParcel(source)
        }
        val score = if (source.readInt() == 0) {
            null
        } else {
            source.readInt()
        }
        // note is read without a flag, matching the plain writeString call on the writing side.
        val note = source.readString()
        val weight = if (source.readInt() == 0) {
            null
        } else {
            source.readDouble()
        }
        return ReportCard(
            id = id,
            requestId = requestId,
            coachComments = coachComments,
            createdAt = createdAt,
            topics = topics,
            customTopics = customTopics,
            recommendations = recommendations,
            type = type,
            hasNoReportCard = hasNoReportCard,
            sessionRequest = sessionRequest,
            isReported = isReported,
            coachId = coachId,
            sessionId = sessionId,
            status = status,
            statusState = statusState,
            coach = coach,
            asyncParam = asyncParam,
            score = score,
            note = note,
            weight = weight,
        )
    }

    /**
     * Parcelable requires this for arrays; every slot starts as null.
     */
    override fun newArray(size: Int): Array<ReportCard?> {
        return arrayOfNulls(size)
    }
}
