/*
 * Holds one champion's static data as Moshi maps it from JSON, and carries it between Android
 * components as a Parcelable. Every property has a default, so a JSON object that lacks a key
 * still builds an instance. writeToParcel and the CREATOR must agree on one fixed order: six
 * strings, then the ability count, then each key and Ability pair, then the ratings. Changing
 * either side alone breaks reading back.
 */
package com.prireren.proguides.networking.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChampionStaticData(
    @Json(name = "id")
    @JvmField
    val id: String = "",

    @Json(name = "name")
    @JvmField
    val name: String = "",

    @Json(name = "title")
    @JvmField
    val title: String = "",

    @Json(name = "thumbnail_image")
    @JvmField
    val thumbnailImage: String = "",

    @Json(name = "portrait_image")
    @JvmField
    val portraitImage: String = "",

    @Json(name = "splash_image")
    @JvmField
    val splashImage: String = "",

    @Json(name = "abilities")
    @JvmField
    val ability: Map<String, Ability> = hashMapOf(),

    @Json(name = "ratings")
    @JvmField
    val ratings: Ratings = Ratings()
) : Parcelable {

    companion object {
        @Suppress("DEPRECATION")
        @JvmField
        val CREATOR: Parcelable.Creator<ChampionStaticData> =
            object :
                Parcelable.Creator<ChampionStaticData> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): ChampionStaticData {
                    val id = parcel.readString()
                    val name = parcel.readString()
                    val title = parcel.readString()
                    val thumbnailImage = parcel.readString()
                    val portraitImage = parcel.readString()
                    val splashImage = parcel.readString()
                    // The entry count written before the map, so the loop knows how many key and
                    // Ability pairs follow.
                    val size = parcel.readInt()
                    // LinkedHashMap keeps the entries in parcel order. Its keys are typed nullable
                    // because readString returns String?, so the cast when building the result is
                    // unchecked.
                    val ability = LinkedHashMap<String?, Ability>(size).apply {
                        repeat(size) {
                            put(
                                parcel.readString(),
                                parcelableCreator<Ability>().createFromParcel(parcel)
                            )
                        }
                    }
                    // Ratings come last, matching the write order.
                    val ratings = parcelableCreator<Ratings>().createFromParcel(parcel)

                    // Each non-null assertion throws if the parcel holds a null string at that
                    // position; writeToParcel only writes these non-null properties.
                    return ChampionStaticData(
                        id!!, name!!, title!!, thumbnailImage!!, portraitImage!!,
                        splashImage!!, ability as Map<String, Ability>, ratings
                    )
                }

                override fun newArray(size: Int): Array<ChampionStaticData?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(title)
        out.writeString(thumbnailImage)
        out.writeString(portraitImage)
        out.writeString(splashImage)
        // The size goes first so the reader can size its map and loop. For example, two abilities
        // are written as 2, key1, ability1, key2, ability2.
        out.writeInt(ability.size)
        ability.forEach {
            out.writeString(it.key)
            it.value.writeToParcel(out, flags)
        }
        ratings.writeToParcel(out, flags)
    }
}
