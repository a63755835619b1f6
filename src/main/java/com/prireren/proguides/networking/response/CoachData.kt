/*
 * Holds one coach record decoded from JSON by a Moshi-generated adapter and lets it travel between
 * Android components as a Parcelable. writeToParcel flattens the fields in a fixed order and hands
 * nested objects and each game to their own writeToParcel. CREATOR.createFromParcel reads them
 * back in that same order through the nested types' CREATORs. The two sequences must stay in
 * lockstep, because adding, removing or reordering a field on one side shifts every later read.
 */
package com.prireren.proguides.networking.response

import android.os.Parcel
import android.os.Parcelable
import com.prireren.proguides.networking.response.coach.LastRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoachData(
    @Json(name = "id") @JvmField var id: Long = -1,
    @Json(name = "user_id") @JvmField var userId: Long = -1,
    @Json(name = "nickname") @JvmField var nickname: String? = "",
    @Json(name = "photo") @JvmField var photo: String? = "",
    @Json(name = "status_state") @JvmField var statusState: String? = "",
    @Json(name = "additional") @JvmField var additional: CoachAdditional? = CoachAdditional(),
    @Json(name = "introduction") @JvmField var introduction: String? = "",
    @Json(name = "coaching_session") var coaching_session: String? = "",
    @Json(name = "games") @JvmField var games: MutableList<CoachGame>? = mutableListOf(),
    @Json(name = "simple_data") @JvmField var simpleData: CoachSimpleData? = CoachSimpleData(),
    @Json(name = "status") @JvmField var status: String? = "",
    @Json(name = "broadcast_channel") @JvmField var broadcastChannel: String? = "",
    @Json(name = "user") @JvmField var user: CoachUser? = CoachUser(),
    @Json(name = "student_count") @JvmField var studentCount: Long? = 0,
    @Json(name = "latest_request") @JvmField var lastRequest: LastRequest? = LastRequest(),
) : Parcelable {

    /**
     * Zero means no special contents, such as file descriptors, are flagged for this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a 0/1 presence flag.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(userId)
        // Parcel.writeString records null itself, so strings need no separate presence flag.
        out.writeString(nickname)
        out.writeString(photo)
        out.writeString(statusState)
        val additional = this.additional
        if (additional == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            additional.writeToParcel(out, flags)
        }
        out.writeString(introduction)
        out.writeString(coaching_session)
        val games = this.games
        if (games == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The list is written as flag, count, then each game's own fields, so two games go out
            // as 1, 2, game one, game two, and createFromParcel reads them back with repeat(size).
            out.writeInt(games.size)
            games.forEach {
                it.writeToParcel(out, flags)
            }
        }
        val simpleData = this.simpleData
        if (simpleData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            simpleData.writeToParcel(out, flags)
        }
        out.writeString(status)
        out.writeString(broadcastChannel)
        val user = this.user
        if (user == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            user.writeToParcel(out, flags)
        }
        // studentCount is a boxed Long, so it needs the flag too: a value of 5 goes out as 1 then
        // 5, and a null goes out as just 0.
        val studentCount = this.studentCount
        if (studentCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(studentCount)
        }
        val lastRequest = this.lastRequest
        if (lastRequest == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            lastRequest.writeToParcel(out, flags)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoachData> = object : Parcelable.Creator<CoachData> {
            override fun createFromParcel(parcel: Parcel): CoachData {
                // Arguments are positional and must match the write order exactly; each readInt()
                // before a nested value consumes its presence flag, and 0 yields null without
                // reading further.
                return CoachData(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else CoachAdditional.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        // Rebuilt as an ArrayList sized to the written count, then filled one game
                        // at a time from the parcel's current position.
                        val games = ArrayList<CoachGame>(size)
                        repeat(size) {
                            games.add(CoachGame.CREATOR.createFromParcel(parcel))
                        }
                        games
                    },
                    if (parcel.readInt() == 0) null else CoachSimpleData.CREATOR.createFromParcel(
                        parcel
                    ),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else CoachUser.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else LastRequest.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            // Supplies the empty typed array Parcel needs when unparcelling arrays of CoachData.
            override fun newArray(size: Int): Array<CoachData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
