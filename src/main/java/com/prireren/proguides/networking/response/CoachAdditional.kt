/*
 * Coach details mapped from JSON by Moshi and also made Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order. Each nullable object field is preceded
 * by an int flag, 0 for null and 1 for present.
 */
package com.prireren.proguides.networking.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prireren.proguides.networking.response.coach.CoachVideo

@JsonClass(generateAdapter = true)
data class CoachAdditional(
  @Json(name = "social_media")
  @JvmField val socialMedia: CoachSocialMedia? = CoachSocialMedia(),

  @Json(name = "photo")
  @JvmField val photo: String? = "",

  @Json(name = "introduction_video")
  @JvmField val introductionVideo: CoachVideo? = null,

  @Json(name = "primary_languages")
  @JvmField val primaryLanguages: List<String>? = mutableListOf(),

  @Json(name = "secondary_languages")
  @JvmField val secondaryLanguages: List<String>? = mutableListOf()
): Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order is social media flag and body, photo, video flag and body, primary list, then
   * secondary list; changing one side without the other misaligns every later read.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      if (socialMedia == null) {
        writeInt(0)
      } else {
        writeInt(1)
        socialMedia.writeToParcel(this, flags)
      }
      writeString(photo)
      if (introductionVideo == null) {
        writeInt(0)
      } else {
        writeInt(1)
        introductionVideo.writeToParcel(this, flags)
      }
      // A null list is written as length -1, which createStringArrayList reads back as null.
      writeStringList(primaryLanguages)
      writeStringList(secondaryLanguages)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<CoachAdditional> {

      override fun createFromParcel(parcel: Parcel): CoachAdditional {
        return CoachAdditional(
            socialMedia = if(parcel.readInt() == 0) {
              null
            } else {
              CoachSocialMedia.CREATOR.createFromParcel(parcel)
            },
            photo = parcel.readString(),
            introductionVideo = if(parcel.readInt() == 0) {
              null
            } else {
              // parcelableCreator finds CoachVideo's CREATOR, which reads what CoachVideo's
              // writeToParcel wrote.
              parcelableCreator<CoachVideo>().createFromParcel(parcel)
            },
            primaryLanguages = parcel.createStringArrayList(),
            secondaryLanguages = parcel.createStringArrayList()
        )
      }

      override fun newArray(size: Int): Array<CoachAdditional?> {
        return arrayOfNulls(size)
      }
    }
  }
}
