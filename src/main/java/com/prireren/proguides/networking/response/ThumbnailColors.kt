/*
 * Holds three integer color lists parsed from JSON keys "dominant", "bar" and "text", and makes
 * them Parcelable. writeToParcel stores each list as its size followed by its elements, in the
 * fixed order dominant, bar, text. createFromParcel reads them back in that same order, so the two
 * methods must change together.
 */
package com.prireren.proguides.networking.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThumbnailColors(
    @Json(name = "dominant") val dominantColors: List<Int> = mutableListOf(),
    @Json(name = "bar") val barColors: List<Int> = mutableListOf(),
    @Json(name = "text") val textColors: List<Int> = mutableListOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: dominant [1, 2], bar [] and text [3] write the ints 2, 1, 2, 0, 1, 3.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            dest.writeInt(dominantColors.size)
            dominantColors.forEach {
                writeInt(it)
            }

            writeInt(barColors.size)
            barColors.forEach {
                writeInt(it)
            }

            writeInt(textColors.size)
            textColors.forEach {
                writeInt(it)
            }
        }
    }

    /**
     * Each list is rebuilt by first reading its count, so an empty list takes only a single zero
     * int.
     */
    companion object CREATOR : Parcelable.Creator<ThumbnailColors> {
        override fun createFromParcel(parcel: Parcel): ThumbnailColors {
            val dominant = mutableListOf<Int>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(parcel.readInt())
                }
            }

            val bar = mutableListOf<Int>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(parcel.readInt())
                }
            }

            val text = mutableListOf<Int>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(parcel.readInt())
                }
            }

            return ThumbnailColors(dominant, bar, text)
        }

        /**
         * Returns an array of nulls that the platform fills when unparcelling arrays.
         */
        override fun newArray(size: Int): Array<ThumbnailColors?> {
            return arrayOfNulls(size)
        }

    }
}
