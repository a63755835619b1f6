/*
 * Holds an id and an optional game id, decoded from JSON and passed between Android components as
 * a Parcelable.
 */
package com.prireren.proguides.networking.response.coach

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LastRequest(
  @Json(name = "id")
  @JvmField var id: Long = -1,

  @Json(name = "game_id")
  @JvmField var gameId: Long? = 1,
) : Parcelable {
  /**
   * Reads the fields in the order writeToParcel writes them: the id first, then a 0/1 flag that
   * tells whether a game id follows.
   */
  constructor(parcel: Parcel) : this(
    parcel.readLong(),
    if (parcel.readInt() == 0) null else parcel.readLong()
  )

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    val gameId = gameId
    // A null game id is written as the flag 0 with no value after it, which the constructor reads
    // back as null.
    if (gameId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeLong(gameId)
    }
  }

  companion object CREATOR : Parcelable.Creator<LastRequest> {
    override fun createFromParcel(parcel: Parcel): LastRequest {
      return LastRequest(parcel)
    }

    override fun newArray(size: Int): Array<LastRequest?> {
      return arrayOfNulls(size)
    }
  }

}
