/*
 * Describes one game a coach offers, decoded from JSON by Moshi and carried between Android
 * components as a Parcelable. writeToParcel emits the fields in declaration order. Plain lists go
 * through Parcel's string-list helpers, the specialization map and the service list get a flag
 * plus a count, and game and services use their own writeToParcel. CREATOR.createFromParcel
 * mirrors that order exactly, so both sides must change together.
 */
package com.prireren.proguides.networking.response

import android.os.Parcel
import android.os.Parcelable
import com.prireren.proguides.networking.response.coach.CoachingService
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CoachGame(
    @Json(name = "name") @JvmField val gameName: String? = "",
    @Json(name = "game_id") @JvmField val gameId: Long? = -1,
    @Json(name = "username") @JvmField val username: String? = "",
    @Json(name = "achievement") @JvmField val achievement: String? = "",
    @Json(name = "specializations") @JvmField val specializations: MutableList<String>? = mutableListOf(),
    @Json(name = "specialization_items") @JvmField val specializationItems: Map<String, List<String>>? = hashMapOf(),
    @Json(name = "platforms") @JvmField val platforms: MutableList<String>? = mutableListOf(),
    @Json(name = "regions") @JvmField val regions: MutableList<String>? = mutableListOf(),
    @Json(name = "game") @JvmField val game: CoachGameGame? = CoachGameGame(),
    @Json(name = "services") @JvmField val services: List<CoachingService>? = emptyList(),
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(gameName)
        // gameId is a nullable Long, which Parcel cannot write directly, so a 0/1 flag goes before
        // the value.
        if (gameId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(gameId)
        }
        out.writeString(username)
        out.writeString(achievement)
        // writeStringList stores a null list as a count of -1, and createStringArrayList turns
        // that back into null on the read side, so these lists need no extra flag.
        out.writeStringList(specializations)
        if (specializationItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The layout is flag, entry count, then a key and its value list for each entry, so
            // {"role": ["tank", "healer"]} becomes 1, 1, "role", 2, "tank", "healer".
            out.writeInt(specializationItems.size)
            specializationItems.forEach {
                out.writeString(it.key)
                out.writeStringList(it.value)
            }
        }
        out.writeStringList(platforms)
        out.writeStringList(regions)
        if (game == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            game.writeToParcel(out, flags)
        }
        if (services == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(services.size)
            services.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoachGame> = object : Parcelable.Creator<CoachGame> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): CoachGame {
                return CoachGame(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        // A LinkedHashMap restores the entries in the order the source map
                        // iterated them when it was written; the cast only retypes the map and
                        // checks no key or value.
                        val map = LinkedHashMap<String?, List<String>?>(size)
                        for (i in 0 until size) {
                            map[parcel.readString()] = parcel.createStringArrayList()
                        }
                        map as Map<String, List<String>>
                    },
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else CoachGameGame.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else {
                        // Services come back as an ArrayList of the written count, each read by
                        // CoachingService.CREATOR at the parcel's current position.
                        val size = parcel.readInt()
                        val services = ArrayList<CoachingService>(size)
                        repeat(size) {
                            services.add(CoachingService.CREATOR.createFromParcel(parcel))
                        }
                        services
                    }
                )
            }

            override fun newArray(size: Int): Array<CoachGame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
