/*
 * Holds a coach's report card for a session request, read from JSON by Moshi and passed between
 * Android components as a Parcelable. Lists of topics and recommendations sit alongside coach,
 * session and status data, and several fields have no JSON name annotation. writeToParcel writes
 * the fields in a fixed order, and ReportCardCreator must read them back in exactly that order.
 * Each nullable field is written as an int flag, 0 for null or 1 for present, followed by the
 * value when it is present. Each list is written as the flag, then its size, then each element.
 * equals and hashCode are written out by hand over the same twenty fields, so the two stay
 * consistent.
 */
package com.prireren.proguides.networking.response.reportcard

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prireren.proguides.networking.response.CoachData
import com.prireren.proguides.networking.response.CoachSessionRequest
import com.prireren.proguides.networking.response.belvonia.AsyncParam

@JsonClass(generateAdapter = true)
data class ReportCard(
    @Json(name = "id")
    @JvmField var id: Long = -1L,
    @Json(name = "request_id")
    @JvmField var requestId: Long = -1L,
    @Json(name = "coach_comments")
    @JvmField
    val coachComments: String? = "",
    @Json(name = "created_at")
    @JvmField
    var createdAt: String? = "",
    @Json(name = "topics")
    @JvmField
    val topics: List<ReportCardTopic>? =  arrayListOf(),
    @Json(name = "custom_topics")
    @JvmField
    val customTopics: List<ReportCardTopic>? = arrayListOf(),
    @Json(name = "recommendations")
    @JvmField var recommendations: List<ReportCardRecommendation>? = arrayListOf(),
    @Json(name = "type")
    @JvmField var type: String = "in-game",
    @Json(name = "hasNoReportCard")
    @JvmField
    var hasNoReportCard: Boolean = false,
    @Json(name = "sessionRequest")
    @JvmField var sessionRequest: CoachSessionRequest? = null,
    @Json(name = "isReported")
    @JvmField var isReported: Boolean = false,

    @JvmField var coachId: Long = -1L,
    @JvmField var sessionId: Long? = -1L,

    @JvmField var status: String = "",
    @JvmField var statusState: String = "",

    @JvmField var coach: CoachData? = null,
    @JvmField var asyncParam: AsyncParam? = null,

    @JvmField var score: Int? = null,
    @JvmField var note: String? = "",

    @JvmField var weight: Double? = 0.0,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every constructor property, so two cards with the same id but different status are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportCard) return false
        if (other.id != id) return false
        if (other.requestId != requestId) return false
        if (other.coachComments != coachComments) return false
        if (other.createdAt != createdAt) return false
        if (other.topics != topics) return false
        if (other.customTopics != customTopics) return false
        if (other.recommendations != recommendations) return false
        if (other.type != type) return false
        if (other.hasNoReportCard != hasNoReportCard) return false
        if (other.sessionRequest != sessionRequest) return false
        if (other.isReported != isReported) return false
        if (other.coachId != coachId) return false
        if (other.sessionId != sessionId) return false
        if (other.status != status) return false
        if (other.statusState != statusState) return false
        if (other.coach != coach) return false
        if (other.asyncParam != asyncParam) return false
        if (other.score != score) return false
        if (other.note != note) return false
        if (other.weight != weight) return false
        return true
    }

    /**
     * Uses the same fields as equals with the usual 31 multiplier, and 0 for null. Booleans count
     * as 1 or 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + requestId.hashCode()
        result = 31 * result + (coachComments?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (topics?.hashCode() ?: 0)
        result = 31 * result + (customTopics?.hashCode() ?: 0)
        result = 31 * result + (recommendations?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (if (hasNoReportCard) 1 else 0)
        result = 31 * result + (sessionRequest?.hashCode() ?: 0)
        result = 31 * result + (if (isReported) 1 else 0)
        result = 31 * result + coachId.hashCode()
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + statusState.hashCode()
        result = 31 * result + (coach?.hashCode() ?: 0)
        result = 31 * result + (asyncParam?.hashCode() ?: 0)
        result = 31 * result + (score?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (weight?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists only some fields; type, the flags, sessionId, coach, asyncParam, score, note and
     * weight do not appear.
     */
    override fun toString(): String {
        return "id: $id, requestId: $requestId, coachComments: $coachComments, createdAt: $createdAt, " +
                "topics: $topics, customTopics: $customTopics, recommendations: $recommendations, " +
                "coachId: $coachId, status: $status, statusState: $statusState"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportCard> = ReportCardCreator()
    }

    /**
     * The byte layout here is the contract with ReportCardCreator.createFromParcel. Adding,
     * removing or reordering a write without the matching read shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(requestId)
        parcel.writeString(coachComments)
        parcel.writeString(createdAt)
        // topics is a val, so it smart-casts after the null check; the mutable fields further down
        // need a local copy or !! instead.
        if (topics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many topics to rebuild. An
            // empty list writes flag 1 and size 0, which reads back as an empty list, not null.
            parcel.writeInt(topics.size)
            for (topic in topics) {
                topic.writeToParcel(parcel, flags)
            }
        }
        if (customTopics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customTopics.size)
            for (topic in customTopics) {
                topic.writeToParcel(parcel, flags)
            }
        }
        // recommendations is a var, which Kotlin will not smart-cast, so a local val keeps the
        // null check and the loop on the same list.
        val recommendations = recommendations
        if (recommendations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recommendations.size)
            for (recommendation in recommendations) {
                recommendation.writeToParcel(parcel, flags)
            }
        }
        // type, status and statusState are non-null, so no flag is written; the creator reads them
        // with !!.
        parcel.writeString(type)
        parcel.writeInt(if (hasNoReportCard) 1 else 0)
        if (sessionRequest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sessionRequest!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isReported) 1 else 0)
        parcel.writeLong(coachId)
        // sessionId defaults to -1 but is nullable, so a flag still tells null apart from a real
        // value.
        if (sessionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sessionId!!)
        }
        parcel.writeString(status)
        parcel.writeString(statusState)
        if (coach == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coach!!.writeToParcel(parcel, flags)
        }
        if (asyncParam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            asyncParam!!.writeToParcel(parcel, flags)
        }
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(score!!)
        }
        // note is written with writeString, which carries null itself, so no separate flag is used
        // here.
        parcel.writeString(note)
        if (weight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(weight!!)
        }
    }
}
