/*
 * Holds a coach record that Moshi maps from the JSON keys id, pg_id, name, nickname and coach, and
 * that Android can pass between components as a Parcelable. writeToParcel and
 * ParcelCreator.createFromParcel must handle the same values in the same order. An extra int flag
 * comes before the nullable coachData and favorite. gameKeys is not carried in the parcel.
 */
package com.prireren.proguides.db

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prireren.proguides.networking.response.CoachData

@JsonClass(generateAdapter = true)
data class Coach(
    @Json(name = "id")
    @JvmField
    var id: Long = -1L,

    @Json(name = "pg_id")
    @JvmField
    var pgId: String = "",

    @Json(name = "name")
    @JvmField
    var name: String? = "",

    @Json(name = "nickname")
    @JvmField
    var nickname: String? = "",

    @Json(name = "coach")
    @JvmField
    var coachData: CoachData? = CoachData(),

    @JvmField
    var favorite: Boolean? = false,
    @JvmField
    var languages: String? = "",
    @JvmField
    var regions: String? = "",
    @JvmField
    var specializations: String? = "",
    @JvmField
    var achievements: String? = ""
) : Parcelable {

    /** The coach's user id ("id"), which coach events carry as user_id. */
    val coachId: Long
        get() = id

    /** Not a constructor property: left out of equals, hashCode, toString and the parcel. **/
    var gameKeys: List<String> = mutableListOf()

    override fun describeContents(): Int = 0
    /**
     * Write order is id, pgId, name, nickname, the coachData flag and body, the favorite flag and
     * value, then the four strings; changing it without changing the reader misaligns every later
     * read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(pgId)
        dest.writeString(name)
        dest.writeString(nickname)
        if (coachData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            coachData?.writeToParcel(dest, flags)
        }
        // Two ints encode the nullable Boolean: favorite = true writes 1 then 1, false writes 1
        // then 0, and null writes only 0.
        if (favorite == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(
                if (favorite == true) 1 else 0
            )
        }
        dest.writeString(languages)
        dest.writeString(regions)
        dest.writeString(specializations)
        dest.writeString(achievements)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coach> = ParcelCreator()

        private class ParcelCreator : Parcelable.Creator<Coach> {
            // Reads in the order writeToParcel wrote; pgId uses !! because the writer always
            // stores a non-null String there.
            override fun createFromParcel(
                source: Parcel
            ): Coach = Coach(
                id = source.readLong(),
                pgId = source.readString()!!,
                name = source.readString(),
                nickname = source.readString(),
                coachData = if (source.readInt() == 0) null else CoachData.CREATOR.createFromParcel(
                    source
                ),
                favorite = if (source.readInt() == 0) null else source.readInt() != 0,
                languages = source.readString(),
                regions = source.readString(),
                specializations = source.readString(),
                achievements = source.readString()
            )

            override fun newArray(
                size: Int
            ): Array<Coach?> = kotlin.arrayOfNulls(size)
        }
    }
}
