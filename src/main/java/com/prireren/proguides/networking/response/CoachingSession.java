/*
 * Holds one coaching session parsed from JSON, where key is required and every other property may
 * be null, and lets it travel between Android components as a Parcelable. writeToParcel and the
 * CREATOR's createFromParcel must keep the same field order and encoding: key, proRequired, price,
 * pgPoint, description, label, eta, isAvailable, estimatedDuration. The @Json names on the
 * constructor parameters match the keys that CoachingSessionJsonAdapter reads and writes.
 */
package com.prireren.proguides.networking.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CoachingSession implements Parcelable {
  /**
   * Android's Parcelable contract requires this public static field named CREATOR; it is assigned
   * in the static block below.
   */
  public static final Parcelable.Creator<CoachingSession> CREATOR;

  public final Boolean isAvailable;

  public final String key;

  /** The same value as key, under the name the scheduling code reads. */
  public final String sessionKey;

  public final String label;

  public final String description;

  public final Integer proRequired;

  public final Long eta;

  /**
   * This field is not final, unlike most of the others, so it can change after construction;
   * writeToParcel writes whatever value it holds at that moment.
   */
  public Integer pgPoint;

  /**
   * This field is also mutable, with the same effect on writeToParcel as pgPoint.
   */
  public Integer estimatedDuration;

  public final Float price;

  static {
    final class CoachingSessionCreator implements Parcelable.Creator {
      @Override // android.os.Parcelable.Creator
      public Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Java evaluates arguments left to right, so the reads happen in the order writeToParcel
        // wrote them. For each nullable number the first readInt is the presence flag, and a 0
        // skips the value read. Example: a null price consumes only its flag, so the next readInt
        // is pgPoint's flag.
        CoachingSession coachingSession = new CoachingSession(parcel.readString(),
            parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
            parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat()),
            parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(),
            parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
            parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
            parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        return coachingSession;
      }

      @Override // android.os.Parcelable.Creator
      public Object[] newArray(int size) {
        return new CoachingSession[size];
      }
    }

    CREATOR = new CoachingSessionCreator();
  }

  public CoachingSession(
      @Json(name = "key") String key,
      @Json(name = "pro_required") Integer proRequired,
      @Json(name = "price") Float price,
      @Json(name = "pg_point") Integer pgPoint,
      @Json(name = "description") String description,
      @Json(name = "label") String label,
      @Json(name = "eta") Long eta,
      @Json(name = "is_available") Boolean isAvailable,
      @Json(name = "estimated_duration") Integer estimatedDuration) {
    Intrinsics.checkNotNullParameter(key, "key");
    this.key = key;
    this.sessionKey = key;
    this.proRequired = proRequired;
    this.price = price;
    this.pgPoint = pgPoint;
    this.description = description;
    this.label = label;
    this.eta = eta;
    this.isAvailable = isAvailable;
    this.estimatedDuration = estimatedDuration;
  }

  @Override // android.os.Parcelable
  public int describeContents() {
    // 0 declares that the written contents hold no file descriptors.
    return 0;
  }

  @Override // android.os.Parcelable
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "out");
    // writeString handles null itself, so strings need no presence flag. key is non-null in any
    // case, because the constructor checks it.
    parcel.writeString(this.key);
    // Each nullable value is preceded by 0 (null) or 1 (present).
    Integer proRequired = this.proRequired;
    if (proRequired == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1); parcel.writeInt(proRequired.intValue());
    }
    Float price = this.price;
    if (price == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeFloat(price.floatValue());
    }
    Integer pgPoint = this.pgPoint;
    if (pgPoint == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1); parcel.writeInt(pgPoint.intValue());
    }
    parcel.writeString(this.description);
    parcel.writeString(this.label);
    Long eta = this.eta;
    if (eta == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1); parcel.writeLong(eta.longValue());
    }
    Boolean isAvailable = this.isAvailable;
    if (isAvailable == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      // A present Boolean takes two ints: the flag 1, then 1 for true or 0 for false, which
      // createFromParcel turns back with != 0.
      parcel.writeInt(isAvailable.booleanValue() ? 1 : 0);
    }
    Integer estimatedDuration = this.estimatedDuration;
    if (estimatedDuration == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1); parcel.writeInt(estimatedDuration.intValue());
    }
  }
}
