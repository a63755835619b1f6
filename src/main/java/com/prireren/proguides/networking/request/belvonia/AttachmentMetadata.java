/*
 * Holds an attachment's original file name, file size and video duration, all as strings. Moshi
 * builds it from JSON through its generated adapter, and Android components pass it around as a
 * Parcelable. writeToParcel and createFromParcel must keep the same field order, or values land in
 * the wrong fields.
 */
package com.prireren.proguides.networking.request.belvonia;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * With generateAdapter set to true, Moshi looks for a class named AttachmentMetadataJsonAdapter in
 * this package rather than using reflection.
 */
@JsonClass(generateAdapter = true)
public final class AttachmentMetadata implements Parcelable {

    public final String originalFileName;

    /**
     * Kept as a string, not a number, so the value stays as the JSON gave it.
     */
    public final String fileSize;

    public final String videoDuration;

    public static final Creator<AttachmentMetadata> CREATOR = new Creator<AttachmentMetadata>() {
        @Override
        public AttachmentMetadata createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads name, size, then duration, the same order writeToParcel writes them. Any of
            // the three may come back null.
            return new AttachmentMetadata(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public AttachmentMetadata[] newArray(int size) {
            return new AttachmentMetadata[size];
        }
    };

    public AttachmentMetadata(@Json(name = "original_file_name") String originalFileName,
        @Json(name = "file_size") String fileSize,
        @Json(name = "video_duration") String videoDuration) {
        this.originalFileName = originalFileName;
        this.fileSize = fileSize;
        this.videoDuration = videoDuration;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(originalFileName);
        out.writeString(fileSize);
        out.writeString(videoDuration);
    }
}
