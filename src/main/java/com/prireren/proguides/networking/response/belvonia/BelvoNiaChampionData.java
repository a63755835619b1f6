/*
 * Holds a name and a thumbnail image string, both nullable, read from the JSON keys name and
 * thumbnail_image and passed between Android components as a Parcelable. writeToParcel writes name
 * then thumbnailImage, and ChampionDataCreator reads them back in that order through left-to-right
 * argument evaluation; swapping either side would exchange the two values.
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
public final class BelvoNiaChampionData implements Parcelable {
   public final String name;
   public final String thumbnailImage;
   public static final Parcelable.Creator<BelvoNiaChampionData> CREATOR;

   static {
      final class ChampionDataCreator implements Parcelable.Creator<BelvoNiaChampionData> {
         @Override
         public BelvoNiaChampionData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new BelvoNiaChampionData(parcel.readString(), parcel.readString());
         }

         @Override
         public BelvoNiaChampionData[] newArray(int size) {
            return new BelvoNiaChampionData[size];
         }
      }
      CREATOR = new ChampionDataCreator();
   }

   public BelvoNiaChampionData(@Json(name = "name") String name, @Json(name = "thumbnail_image") String thumbnailImage) {
      this.name = name;
      this.thumbnailImage = thumbnailImage;
   }

   /**
    * No file descriptors or other special objects are written to the parcel.
    */
   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.name);
      out.writeString(this.thumbnailImage);
   }
}
