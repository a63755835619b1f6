/*
 * Describes a report-card topic as an id, an optional name and an optional game id, read from JSON
 * by Moshi. id has no default, so JSON must supply it. The class parcels itself as id, then name,
 * then a 0 or 1 flag for gameId followed by the long when the flag is 1. The CREATOR reads the
 * fields back in the same order.
 */
package com.prireren.proguides.networking.response.reportcard

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReportCardGameTopic(
    @Json(name = "id")
    @JvmField val id: Long,
    @Json(name = "name")
    @JvmField val name: String? = "",
    @Json(name = "game_id")
    @JvmField val gameId: Long? = -1L
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportCardGameTopic> = object : Parcelable.Creator<ReportCardGameTopic> {
            override fun createFromParcel(source: Parcel): ReportCardGameTopic {
                val id = source.readLong()
                val name = source.readString()

                // Flag 0 restores a null gameId; otherwise the next long is the id, matching the
                // layout that writeToParcel produces.
                val gameId = if (source.readInt() == 0) {
                    null
                } else {
                    source.readLong()
                }
                return ReportCardGameTopic(
                    id = id,
                    name = name,
                    gameId = gameId
                )
            }

            override fun newArray(size: Int): Array<ReportCardGameTopic?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        if (gameId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(gameId.toLong())
        }
    }
}
