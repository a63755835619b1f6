/*
 * Rebuilds an AsyncCommentry from a Parcel written by its writeToParcel, reading in the same
 * order: two flagged Longs, the attachment string, flagged metadata, then a flagged, counted list
 * of comments. A flag of 0 means null and any other value means present.
 */
package com.prireren.proguides.networking.response.belvonia;

import android.os.Parcel;
import android.os.Parcelable;

import com.prireren.proguides.networking.request.belvonia.AttachmentMetadata;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CommentryCreator implements Parcelable.Creator<AsyncCommentry> {
   @Override
   public final AsyncCommentry createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      Long id;
      Long asyncParamId;
      // The labeled block lets a 0 flag for asyncParamId jump past readLong, while asyncParamId
      // keeps the null it was given first.
      readIds: {
         int idFlag = parcel.readInt();
         asyncParamId = null;
         if (idFlag == 0) {
            id = null;
         } else {
            id = parcel.readLong();
         }

         int asyncParamIdFlag = parcel.readInt();
         if (asyncParamIdFlag == 0) {
            break readIds;
         }

         asyncParamId = parcel.readLong();
      }

      String attachment = parcel.readString();
      AttachmentMetadata attachmentMetadata;
      if (parcel.readInt() == 0) {
         attachmentMetadata = null;
      } else {
         attachmentMetadata = (AttachmentMetadata) AttachmentMetadata.CREATOR.createFromParcel(parcel);
      }

      ArrayList<AsyncComment> comments;
      if (parcel.readInt() == 0) {
         comments = null;
      } else {
         // The count sizes the list up front and bounds the loop. A count of 0 gives an empty
         // list, unlike a flag of 0, which gives null.
         int count = parcel.readInt();
         comments = new ArrayList<>(count);
         int i = 0;

          while (i != count) {
              comments.add(AsyncComment.CREATOR.createFromParcel(parcel));
              ++i;
         }
      }

      return new AsyncCommentry(id, asyncParamId, attachment, attachmentMetadata, comments);
   }

   @Override
   public final AsyncCommentry[] newArray(int size) {
      return new AsyncCommentry[size];
   }
}
