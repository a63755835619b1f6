/*
 * Holds one coaching session tier read from JSON and copies it through Android parcels. It has a
 * required int coach level plus an optional pro requirement, extra points, label and availability.
 * writeToParcel and the creator's createFromParcel share one field order. The int level goes first
 * with no flag, each nullable number or Boolean follows a 1 or 0 presence int, and the label
 * string is written directly.
 */
package com.prireren.proguides.networking.response.coach;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CoachingSessionTier implements Parcelable {
    public static final Parcelable.Creator<CoachingSessionTier> CREATOR = new CoachingSessionTierCreator();

    public final int coachLevel;
    public final Integer proRequired;
    public final Integer additionalPoints;
    public final String label;
    public final Boolean isAvailable;

    private static final class CoachingSessionTierCreator implements Parcelable.Creator {

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads happen in argument order, matching writeToParcel; a Boolean comes back true
            // for any nonzero stored int.
            return new CoachingSessionTier(parcel.readInt(), (parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt())), (parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt())), parcel.readString(), (parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0)));
        }

        @Override
        public Object[] newArray(int i) {
            return new CoachingSessionTier[i];
        }
    }

    public CoachingSessionTier(@Json(name = "coach_level") int i, @Json(name = "pro_required") Integer num, @Json(name = "additional_points") Integer additionalPoints, @Json(name = "label") String str, @Json(name = "is_available") Boolean bool) {
        this.coachLevel = i;
        this.proRequired = num;
        this.additionalPoints = additionalPoints;
        this.label = str;
        this.isAvailable = bool;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Written without a presence flag because the field is a primitive int and cannot be null.
        parcel.writeInt(this.coachLevel);
        Integer num = this.proRequired;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1); parcel.writeInt(num.intValue());
        }
        Integer additionalPoints = this.additionalPoints;
        if (additionalPoints == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1); parcel.writeInt(additionalPoints.intValue());
        }
        parcel.writeString(this.label);
        // isAvailable takes two ints when set and one when null: false writes 1 then 0, true
        // writes 1 then 1, and null writes a single 0.
        Boolean bool = this.isAvailable;
        if (bool == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(bool.booleanValue() ? 1 : 0);
    }
}
