/*
 * Holds a coaching offer's price, currency, estimated duration and session type from JSON, all
 * optional, and copies it across Android parcels. writeToParcel and the creator's createFromParcel
 * must handle the same fields in the same order. Nullable numbers and the session sit behind a 1
 * or 0 presence int, while the currency string is written directly.
 */
package com.prireren.proguides.networking.response.coach;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.prireren.proguides.networking.response.CoachingSession;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CoachingService implements Parcelable {
    public static final Parcelable.Creator<CoachingService> CREATOR = new CoachingServiceCreator();

    public final Float priceAmount;
    public final String priceCurrency;
    public final Integer estimatedDuration;
    public final CoachingSession sessionType;

    private static final class CoachingServiceCreator implements Parcelable.Creator {

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so each presence int is read just before the
            // value it guards, mirroring writeToParcel.
            return new CoachingService((parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat())), parcel.readString(), (parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt())), (CoachingSession) (parcel.readInt() != 0 ? CoachingSession.CREATOR.createFromParcel(parcel) : null));
        }

        @Override
        public Object[] newArray(int i) {
            return new CoachingService[i];
        }
    }

    public CoachingService(@Json(name = "price_amount") Float f, @Json(name = "price_currency") String str, @Json(name = "estimated_duration") Integer num, @Json(name = "session_type") CoachingSession coachingSession) {
        this.priceAmount = f;
        this.priceCurrency = str;
        this.estimatedDuration = num;
        this.sessionType = coachingSession;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Float f = this.priceAmount;
        // For example, a price of 9.5 writes 1 then 9.5, while null writes only 0, which the
        // reader turns back into null.
        if (f == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(f.floatValue());
        }
        parcel.writeString(this.priceCurrency);
        Integer num = this.estimatedDuration;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1); parcel.writeInt(num.intValue());
        }
        CoachingSession coachingSession = this.sessionType;
        if (coachingSession == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // The session writes its own fields after the flag, and CoachingSession.CREATOR reads them
        // back in the creator.
        coachingSession.writeToParcel(parcel, i);
    }
}
