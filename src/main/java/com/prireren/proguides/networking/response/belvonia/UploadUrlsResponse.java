/*
 * Wraps the UploadUrls object found under the JSON key data; the constructor rejects null with
 * NullPointerException.
 */
package com.prireren.proguides.networking.response.belvonia;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class UploadUrlsResponse {
   public final UploadUrls data;

   public UploadUrlsResponse(@Json(name = "data") UploadUrls data) {
      Intrinsics.checkNotNullParameter(data, "data");
      this.data = data;
   }
}
