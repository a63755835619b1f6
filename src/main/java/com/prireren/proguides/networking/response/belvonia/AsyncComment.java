/*
 * Holds one timed note, a position string and its text, read from JSON by the generated Moshi
 * adapter and passed between Android components as a Parcelable. The parcel carries only at and
 * comment, in that order, and createFromParcel reads them back in that same order. timestamp is
 * never written; the constructor rebuilds it from at, so it matches at again after a round trip.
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
public final class AsyncComment implements Parcelable {
   public final String at;
   public final String comment;
   /** The same value as at: the note's position in the video, as the card's seek listener reads it. */
   public final String timestamp;
   public static final Parcelable.Creator<AsyncComment> CREATOR = new Parcelable.Creator<AsyncComment>() {
      @Override
      public final AsyncComment createFromParcel(Parcel in) {
         Intrinsics.checkNotNullParameter(in, "parcel");
         // Reads must follow writeToParcel's order, at first and then comment, or the two strings
         // would be swapped.
         return new AsyncComment(in.readString(), in.readString());
      }

      @Override
      public final AsyncComment[] newArray(int size) {
         return new AsyncComment[size];
      }
   };

   public AsyncComment(@Json(name = "at") String at, @Json(name = "comment") String comment) {
      this.at = at;
      this.comment = comment;
      this.timestamp = at;
   }

   public final String getAt() {
      return this.at;
   }

   public final String getComment() {
      return this.comment;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.at);
      out.writeString(this.comment);
   }
}
