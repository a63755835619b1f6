/*
 * Holds a chapter, a segment, two int indexes and two optional chapter references, and is
 * immutable. equals, hashCode and toString are all based on the values of its six fields. Two
 * instances are equal exactly when every field matches, the ints by value and the objects through
 * equals.
 */
package app.course.ui;

import com.prireren.proguides.networking.response.Chapter;
import com.prireren.proguides.networking.response.Segment;

import kotlin.jvm.internal.Intrinsics;

public final class NextVideoInfo {
    public final Chapter chapter;
    public final Chapter chapterPointer;
    public final int index;
    public final Chapter previousChapterPointer;
    public final Segment segment;
    public final int targetIndex;

    /**
     * Arguments come in the order index, targetIndex, chapterPointer, previousChapterPointer,
     * chapter, segment. The last two must be non-null and throw NullPointerException otherwise,
     * while the two chapter references may be null.
     */
    public NextVideoInfo(int i, int i2, Chapter chapter2, Chapter chapter3, Chapter chapter4, Segment segment2) {
        Intrinsics.checkNotNullParameter(chapter4, "chapter");
        Intrinsics.checkNotNullParameter(segment2, "segment");
        this.index = i;
        this.targetIndex = i2;
        this.chapterPointer = chapter2;
        this.previousChapterPointer = chapter3;
        this.chapter = chapter4;
        this.segment = segment2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NextVideoInfo)) {
            return false;
        }
        NextVideoInfo nextVideoInfo = (NextVideoInfo) obj;
        if (this.index != nextVideoInfo.index) {
            return false;
        }
        if (this.targetIndex != nextVideoInfo.targetIndex) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so chapter references left unset on both
        // sides still match.
        if (!Intrinsics.areEqual((Object) this.chapterPointer, (Object) nextVideoInfo.chapterPointer)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.previousChapterPointer, (Object) nextVideoInfo.previousChapterPointer)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.chapter, (Object) nextVideoInfo.chapter)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.segment, (Object) nextVideoInfo.segment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        int i2;
        // Fields are folded with multiplier 31 in declaration order, with nulls counting as 0 and
        // int overflow wrapping. Example: index 1, targetIndex 2 and both references null give
        // (1*31+2)*31 = 1023, then 1023*31 = 31713, then (31713*31 + chapter hash)*31 + segment
        // hash.
        int i4 = ((this.index * 31) + this.targetIndex) * 31;
        Chapter chapter2 = this.chapterPointer;
        int i5 = 0;
        if (chapter2 == null) {
            i = 0;
        } else {
            i = chapter2.hashCode();
        }
        int i6 = (i4 + i) * 31;
        Chapter chapter3 = this.previousChapterPointer;
        if (chapter3 == null) {
            i2 = 0;
        } else {
            i2 = chapter3.hashCode();
        }
        int hashCode = (((i6 + i2) * 31) + this.chapter.hashCode()) * 31;
        Segment segment2 = this.segment;
        if (segment2 != null) {
            i5 = segment2.hashCode();
        }
        return hashCode + i5;
    }

    @Override
    public String toString() {
        // Produces NextVideoInfo(index=…, targetIndex=…, chapterPointer=…,
        // previousChapterPointer=…, chapter=…, segment=…), printing null references as null.
        StringBuilder builder = new StringBuilder().append("NextVideoInfo(index=");
        builder.append(this.index);
        builder.append(", targetIndex=");
        builder.append(this.targetIndex);
        builder.append(", chapterPointer=");
        builder.append(this.chapterPointer);
        builder.append(", previousChapterPointer=");
        builder.append(this.previousChapterPointer);
        builder.append(", chapter=");
        builder.append(this.chapter);
        builder.append(", segment=");
        builder.append(this.segment);
        builder.append(')');
        return builder.toString();
    }
}
