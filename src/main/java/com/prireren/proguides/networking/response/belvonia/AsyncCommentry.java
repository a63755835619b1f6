/*
 * Holds one attachment with its metadata and a list of timed comments, built from JSON by the
 * generated adapter and sent across Android Parcels. writeToParcel lays the fields out in a fixed
 * order, and CommentryCreator, the CREATOR, must read them back in exactly that order. Each
 * nullable value except the attachment string is preceded by an int flag: 0 for null, 1 for
 * present.
 */
package com.prireren.proguides.networking.response.belvonia;

import android.os.Parcel;
import android.os.Parcelable;

import com.prireren.proguides.networking.request.belvonia.AttachmentMetadata;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class AsyncCommentry implements Parcelable {
   public final Long id;
   public final Long asyncParamId;
   public final String attachment;
   public final AttachmentMetadata attachmentMetadata;
   public final List<AsyncComment> comments;
   /**
    * Reading is done by a separate class, so any change to the layout written below has to be
    * mirrored there.
    */
   public static final Parcelable.Creator<AsyncCommentry> CREATOR = new CommentryCreator();

   public AsyncCommentry(@Json(name = "id") Long id, @Json(name = "async_param_id") Long asyncParamId, @Json(name = "attachment") String attachment, @Json(name = "attachment_metadata") AttachmentMetadata attachmentMetadata, @Json(name = "comments") List<AsyncComment> comments) {
      this.id = id;
      this.asyncParamId = asyncParamId;
      this.attachment = attachment;
      this.attachmentMetadata = attachmentMetadata;
      this.comments = comments;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {

      Intrinsics.checkNotNullParameter(out, "out");
      // Nullable values are written as a presence flag followed by the value
      Long value = this.id;
      if (value == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeLong(value.longValue());
      }

      value = this.asyncParamId;
      if (value == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeLong(value.longValue());
      }

      // No flag is needed here because Parcel's string write and read carry null themselves.
      out.writeString(this.attachment);
      AttachmentMetadata metadata = this.attachmentMetadata;
      if (metadata == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         metadata.writeToParcel(out, flags);
      }

      // The list is written as flag, size, then each AsyncComment's own at and comment strings;
      // two comments give 1, 2, then four strings, and the creator uses the size to know how many
      // to read.
      List<AsyncComment> comments = this.comments;
      if (comments == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(comments.size());

         for (AsyncComment comment : comments) {
            comment.writeToParcel(out, flags);
         }
      }

   }
}
