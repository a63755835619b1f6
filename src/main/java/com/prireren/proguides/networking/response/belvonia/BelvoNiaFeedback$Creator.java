/*
 * Rebuilds a BelvoNiaFeedback from a Parcel by reading, in order, three optional longs, the note
 * string and two optional lists.
 */
package com.prireren.proguides.networking.response.belvonia;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mirrors BelvoNiaFeedback.writeToParcel field by field. Any change on one side must be made on
 * the other.
 */
public final class BelvoNiaFeedback$Creator implements Parcelable.Creator<BelvoNiaFeedback> {
   @Override
   public BelvoNiaFeedback createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Each optional long is an int flag followed by the long only when the flag is nonzero; a 0
      // flag consumes nothing more.
      Long id = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
      Long asyncParamId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
      Long reviewedBy = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
      String genericNote = parcel.readString();

      ArrayList<AsyncCommentry> commentaries = null;
      // A list is a flag, a count, then that many elements read by the element class's CREATOR;
      // flag 0 gives null, flag 1 with count 0 an empty list. Example: two commentaries arrive as
      // 1, 2, element, element.
      if (parcel.readInt() != 0) {
         int size = parcel.readInt();
         commentaries = new ArrayList<>(size);
         for (int index = 0; index != size; index++) {
            commentaries.add(AsyncCommentry.CREATOR.createFromParcel(parcel));
         }
      }

      ArrayList<AsyncRecommendation> recommendations = null;
      if (parcel.readInt() != 0) {
         int size = parcel.readInt();
         recommendations = new ArrayList<>(size);
         for (int index = 0; index != size; index++) {
            recommendations.add(AsyncRecommendation.CREATOR.createFromParcel(parcel));
         }
      }

      return new BelvoNiaFeedback(id, asyncParamId, reviewedBy, genericNote, commentaries, recommendations);
   }

   @Override
   public BelvoNiaFeedback[] newArray(int size) {
      return new BelvoNiaFeedback[size];
   }
}
