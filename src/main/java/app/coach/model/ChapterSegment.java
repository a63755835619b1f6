/*
 * Bundles a chapter, a segment and an int position into one immutable value that Android can pass
 * through a Parcel. writeToParcel writes the position first and then hands off to the chapter and
 * the segment. The nested creator reads them back in that same order, so the two must always
 * change together.
 */
package app.coach.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.prireren.proguides.networking.response.Chapter;
import com.prireren.proguides.networking.response.Segment;
import kotlin.jvm.internal.Intrinsics;

public final class ChapterSegment implements Parcelable {
    public static final Parcelable.Creator<ChapterSegment> CREATOR = new ChapterSegmentCreator();
    public final Chapter chapter;
    public final int position;
    public final Segment segment;

    public static class ChapterSegmentCreator implements Parcelable.Creator<ChapterSegment> {
        @Override
        public ChapterSegment createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The read order must mirror writeToParcel: int, then chapter, then segment. Java
            // evaluates constructor arguments left to right, which keeps that order.
            return new ChapterSegment(parcel.readInt(), Chapter.CREATOR.createFromParcel(parcel), Segment.CREATOR.createFromParcel(parcel));
        }

        @Override
        public ChapterSegment[] newArray(int i) {
            return new ChapterSegment[i];
        }
    }

    /**
     * Rejects a null chapter or segment at construction, so both fields are never null.
     */
    public ChapterSegment(int i, Chapter chapter, Segment segment) {
        Intrinsics.checkNotNullParameter(chapter, "chapter");
        Intrinsics.checkNotNullParameter(segment, "segment");
        this.position = i;
        this.chapter = chapter;
        this.segment = segment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.position);
        this.chapter.writeToParcel(parcel, i);
        this.segment.writeToParcel(parcel, i);
    }
}
