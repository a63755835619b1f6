/*
 * Holds one recommendation record, mapped from the JSON keys id, recommendation and
 * completed_by_student, and parcelable through CREATOR. writeToParcel and RecommendationCreator
 * must agree on one layout: the long id, the string, then an int flag, 0 for null and 1 otherwise,
 * followed by the integer only when the flag is 1.
 */
package com.prireren.proguides.networking.response.belvonia;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class AsyncRecommendation implements Parcelable {
   public final long id;
   public String recommendation;
   public Integer completedByStudent;
   public static final Parcelable.Creator<AsyncRecommendation> CREATOR;

   static {
      final class RecommendationCreator implements Parcelable.Creator<AsyncRecommendation> {
         @Override
         public AsyncRecommendation createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads run in layout order, and the
            // inner readInt runs only when the flag just read is nonzero.
            return new AsyncRecommendation(parcel.readLong(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
         }

         @Override
         public AsyncRecommendation[] newArray(int size) {
            return new AsyncRecommendation[size];
         }
      }
      CREATOR = new RecommendationCreator();
   }

   public AsyncRecommendation(@Json(name = "id") long id, @Json(name = "recommendation") String recommendation, @Json(name = "completed_by_student") Integer completedByStudent) {
      this.id = id;
      this.recommendation = recommendation;
      this.completedByStudent = completedByStudent;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeLong(this.id);
      out.writeString(this.recommendation);
      Integer value = this.completedByStudent;
      if (value == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(value);
      }

   }
}
