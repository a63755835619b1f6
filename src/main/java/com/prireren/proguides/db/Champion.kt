/*
 * Champion statistics read by Moshi (wins, losses, win rate and tier and role strings), which is
 * also Parcelable so it can travel in an Intent or Bundle. writeToParcel and CREATOR mirror each
 * other field by field, and the nested ChampionStaticData is written and read inline through its
 * own methods. Any field added must be written and read at the same position, or every later value
 * is read back from the wrong bytes.
 */
package com.prireren.proguides.db

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.prireren.proguides.networking.response.ChampionStaticData

@JsonClass(generateAdapter = true)
data class Champion (
    @Json(name = "id")
    @JvmField
    val id: Long = -1,

    @Json(name = "wins")
    @JvmField
    val wins: Long = 0L,

    @Json(name = "losses")
    @JvmField
    val losses: Long = 0L,

    @Json(name = "winrate")
    @JvmField
    val winrate: Double = 0.0,

    @Json(name = "tier_role")
    @JvmField
    val tierRoleMap: List<String> = ArrayList(),

    @JvmField
    var name: String = "",

    @JvmField
    var championStaticData: ChampionStaticData = ChampionStaticData()
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the contract createFromParcel reads back: id, wins, losses, winrate,
     * the tier list, name, then the static data.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeLong(id)
            writeLong(wins)
            writeLong(losses)
            writeDouble(winrate)
            writeStringList(tierRoleMap)
            writeString(name)
            // Written inline with no class name or type marker, so the reader must call
            // ChampionStaticData.CREATOR directly at this exact point.
            championStaticData.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Champion> = object : Parcelable.Creator<Champion> {
            override fun createFromParcel(parcel: Parcel): Champion {
                return parcel.run {
                    // Kotlin evaluates the arguments left to right, so the reads follow the write
                    // order; the !! calls throw if the list or name were read back as null.
                    Champion(readLong(), readLong(), readLong(), readDouble(), createStringArrayList()!!, readString()!!, ChampionStaticData.CREATOR.createFromParcel(parcel))
                }
            }

            override fun newArray(size: Int): Array<Champion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
