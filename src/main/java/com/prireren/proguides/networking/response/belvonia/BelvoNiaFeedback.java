/*
 * Holds one feedback record with optional ids, a note, and nested lists of AsyncCommentry and
 * AsyncRecommendation, mapped from JSON by the @Json names and parcelable through
 * BelvoNiaFeedback$Creator. writeToParcel emits a fixed sequence that the creator reads back in
 * the same order, and each nested element writes itself with the same flags.
 */
package com.prireren.proguides.networking.response.belvonia;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class BelvoNiaFeedback implements Parcelable {
   public final Long id;
   public final Long asyncParamId;
   public final Long reviewedBy;
   public final String genericNote;
   public final List<AsyncCommentry> commentaries;
   public List<AsyncRecommendation> recommendations;
   /**
    * The creator lives in its own class, so its read order must be kept in step with writeToParcel
    * below.
    */
   public static final Parcelable.Creator<BelvoNiaFeedback> CREATOR = new BelvoNiaFeedback$Creator();

   public BelvoNiaFeedback(@Json(name = "id") Long id, @Json(name = "async_param_id") Long asyncParamId, @Json(name = "reviewed_by") Long reviewedBy, @Json(name = "generic_note") String genericNote, @Json(name = "commentaries") List<AsyncCommentry> commentaries, @Json(name = "recommendations") List<AsyncRecommendation> recommendations) {
      this.id = id;
      this.asyncParamId = asyncParamId;
      this.reviewedBy = reviewedBy;
      this.genericNote = genericNote;
      this.commentaries = commentaries;
      this.recommendations = recommendations;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      Long value = this.id;
      // Presence is written as an int flag before the value: null becomes a single 0, and 42
      // becomes 1 followed by 42.
      if (value == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeLong(value);
      }

      value = this.asyncParamId;
      if (value == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeLong(value);
      }

      value = this.reviewedBy;
      if (value == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeLong(value);
      }

      out.writeString(this.genericNote);
      List<AsyncCommentry> commentaries = this.commentaries;
      // A null list writes only 0, while an empty list writes 1 and then 0, so null and empty stay
      // distinct after the round trip.
      if (commentaries == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(commentaries.size());
         for (AsyncCommentry commentry : commentaries) {
            commentry.writeToParcel(out, flags);
         }
      }

      List<AsyncRecommendation> recommendations = this.recommendations;
      if (recommendations == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(recommendations.size());
         for (AsyncRecommendation recommendation : recommendations) {
            recommendation.writeToParcel(out, flags);
         }
      }

   }
}
