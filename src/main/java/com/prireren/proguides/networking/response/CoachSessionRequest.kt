/*
 * Carries one coaching session request both as a JSON model and as a Parcelable, so it can be
 * parsed from network responses and passed between Android components. writeToParcel writes the
 * fields in primary-constructor order and then startTime, and the private Parcel constructor reads
 * them back in that same order. A field that is added, removed or reordered must change on both
 * sides together, or every later value is read from the wrong bytes. CREATOR is what Android calls
 * to rebuild an instance from a Parcel.
 */
package com.prireren.proguides.networking.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.prireren.proguides.networking.response.belvonia.AsyncParam
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only primary-constructor properties take part in the data-class equals, hashCode, toString and
 * copy. startTime is declared in the body, so those members ignore it, and copy() returns an
 * instance whose startTime is null.
 */
@JsonClass(generateAdapter = true)
data class CoachSessionRequest(
    @Json(name = "id") @JvmField var id: Long = -1,
    @Json(name = "coach_id") @JvmField var coachId: Long? = -1,
    @Json(name = "game_id") @JvmField var gameId: Long? = -1,
    @Json(name = "coach") @JvmField var coach: CoachData? = CoachData(),
    @Json(name = "game_name") @JvmField var gameName: String? = "",
    @JvmField var sortedOrder: Int = 0,
    @Json(name = "game") @JvmField val game: CoachGame? = CoachGame(),
    @Json(name = "status") @JvmField val status: String? = "",
    @Json(name = "in_game_username") @JvmField val inGameUsername: String? = "",
    @Json(name = "communication") @JvmField val communication: CoachSocialMedia? = CoachSocialMedia(),
    @Json(name = "updated_at") @JvmField val updatedAt: String? = "",
    @Json(name = "created_at") @JvmField val createdAt: String? = "",
    @Json(name = "report_card_pending") @JvmField val reportCardRequired: Boolean? = false,
    @Json(name = "type") @JvmField val type: String? = "",
    @Json(name = "value") @JvmField val value: String? = "",
    @Json(name = "quantity") @JvmField val quantity: Int? = 1,
    @Json(name = "async_param") @JvmField var asyncParam: AsyncParam? = null,
    @Json(name = "payment") @JvmField val payment: Double? = 0.0,
    @Json(name = "session_type") @JvmField val sessionType: CoachingSession? = null,
) : Parcelable {
    /** When the coach started the session (UTC, yyyy-MM-dd HH:mm:ss); set by the JSON adapter and kept through the Parcel. */
    @Json(name = "start_time")
    @JvmField
    var startTime: String? = null

    // Nullable values are preceded by a presence flag (0 = null, otherwise present)
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else CoachData.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else CoachGame.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else CoachSocialMedia.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcelableCreator<AsyncParam>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() != 0) CoachingSession.CREATOR.createFromParcel(parcel) else null
    ) {
        // startTime is read after every constructor argument because writeToParcel writes it last,
        // and it is assigned here because it is not a constructor parameter.
        startTime = parcel.readString()
    }

    /**
     * Each nullable number, object or Boolean is written as an Int flag, 0 for null and 1 for
     * present, followed by the value only when it is present. Strings go through writeString,
     * which carries null itself. For example, coachId = 42 writes 1 and then 42L, while coachId =
     * null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // A var property cannot be smart-cast after a null check, so each nullable var is first
        // copied into a local val. The val properties, such as game, are checked directly.
        val coachId = this.coachId
        if (coachId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(coachId)
        }
        val gameId = this.gameId
        if (gameId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(gameId)
        }
        val coach = this.coach
        if (coach == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coach.writeToParcel(parcel, flags)
        }
        parcel.writeString(gameName)
        parcel.writeInt(sortedOrder)
        if (game == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            game.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
        parcel.writeString(inGameUsername)
        if (communication == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            communication.writeToParcel(parcel, flags)
        }
        parcel.writeString(updatedAt)
        parcel.writeString(createdAt)
        // The Boolean is stored as a second Int, 1 for true and 0 for false, which the reading
        // side turns back with readInt() != 0.
        if (reportCardRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (reportCardRequired) 1 else 0)
        }
        parcel.writeString(type)
        parcel.writeString(value)
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        val asyncParam = this.asyncParam
        if (asyncParam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            asyncParam.writeToParcel(parcel, flags)
        }
        if (payment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(payment)
        }
        // The reader tests this flag with != 0 rather than == 0, and both forms decode the same
        // values.
        if (sessionType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sessionType.writeToParcel(parcel, flags)
        }
        parcel.writeString(startTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoachSessionRequest> {
            override fun createFromParcel(parcel: Parcel): CoachSessionRequest {
                return CoachSessionRequest(parcel)
            }

            override fun newArray(size: Int): Array<CoachSessionRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
