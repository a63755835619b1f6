/*
 * Holds one rated topic of a report card, read from JSON through a Moshi-generated adapter and
 * carried between Android components as a Parcelable. Its parcel layout nests ReportCardGameTopic
 * values inline. So writeToParcel and TopicParcelCreator rely on that type's own writeToParcel and
 * CREATOR agreeing with each other.
 */
package com.prireren.proguides.networking.response.reportcard

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses the defaults -1L, 0.0 and an empty string only when a key is absent; an explicit JSON
 * null still gives null.
 */
@JsonClass(generateAdapter = true)
class ReportCardTopic(
    @Json(name = "id") @JvmField val id: Long,
    @Json(name = "request_report_card_id") @JvmField val requestReportCardId: Long? = -1L,
    @Json(name = "report_card_game_topic_id") @JvmField val reportCardGameTopicId: Long? = -1L,
    @Json(name = "rating") @JvmField val rating: Double? = 0.0,
    @Json(name = "explanation") @JvmField val explanation: String? = "",
    @Json(name = "game_topic") @JvmField val gameTopic: ReportCardGameTopic?,
    @Json(name = "custom_topic") @JvmField val customTopic: ReportCardGameTopic?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportCardTopic> = TopicParcelCreator()
    }

    override fun describeContents() = 0

    /**
     * The layout is id first, then an int flag (0 absent, 1 present) before each nullable value,
     * with explanation written as a string that may itself be null. For example, a topic rated 4.5
     * with no gameTopic writes 1 and 4.5 for the rating and a single 0 for gameTopic.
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
        reportCardGameTopicId.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1); out.writeLong(it)
            }
        }
        rating.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(it)
            }
        }
        out.writeString(explanation)
        gameTopic.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // The nested topic writes its fields inline with no class name, so reading must
                // call ReportCardGameTopic.CREATOR directly.
                it.writeToParcel(out, flags)
            }
        }
        customTopic.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
    }

    private class TopicParcelCreator : Parcelable.Creator<ReportCardTopic> {
        /**
         * Reads in exactly the order writeToParcel wrote; reordering either side shifts every
         * later field.
         */
        override fun createFromParcel(parcel: Parcel) = ReportCardTopic(
            id = parcel.readLong(),
            requestReportCardId = if (parcel.readInt() == 0) null else parcel.readLong(),
            reportCardGameTopicId = if (parcel.readInt() == 0) null else parcel.readLong(),
            rating = if (parcel.readInt() == 0) null else parcel.readDouble(),
            explanation = parcel.readString(),
            gameTopic = if (parcel.readInt() == 0) null else ReportCardGameTopic.CREATOR.createFromParcel(parcel),
            customTopic = if (parcel.readInt() == 0) null else ReportCardGameTopic.CREATOR.createFromParcel(parcel)
        )

        /**
         * Returns an array of nulls for Parcel to fill.
         */
        override fun newArray(size: Int): Array<ReportCardTopic?> {
            return arrayOfNulls(size)
        }
    }
}
