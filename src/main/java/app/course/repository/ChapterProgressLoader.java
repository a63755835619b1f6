/*
 * Loads a course's chapters from the network on the IO dispatcher under the given Job, then merges
 * in the progress stored with the cached course. createCall fetches the chapter list for courseId.
 * processResponse looks the course up in the DAO and attaches matching chapter and segment
 * progress to each chapter, so the result carries both content and progress.
 */
package app.course.repository;

import app.model2.NetworkDataSource;

import com.prireren.proguides.db.Course;
import com.prireren.proguides.networking.response.Chapter;
import com.prireren.proguides.networking.response.ChapterProgress;
import com.prireren.proguides.networking.response.Segment;
import com.prireren.proguides.networking.response.SegmentProgress;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class ChapterProgressLoader extends NetworkDataSource {
    public final CourseRepository courseRepository;

    public final long courseId;

    public ChapterProgressLoader(CourseRepository courseRepository2, long j, Job job) {
        super(job, Dispatchers.getIO());
        this.courseRepository = courseRepository2;

        this.courseId = j;
    }

    @Override
    public Object createCall(Continuation continuation) {
        return this.courseRepository.courseApi.getCourseChapters(this.courseId, continuation);
    }

    @Override
    public Object processResponse(Object obj, Continuation continuation) {
        List chapters = (List) obj;
        // If the course isn't cached locally, the chapters are returned as fetched, with no
        // progress attached.
        Course course = this.courseRepository.courseDao.getCourseById(this.courseId);
        if (course != null) {
            // Sized to the number of chapters, or 10 if the count is unknown. The same chapter
            // objects are added back in order, changed in place.
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(chapters, 10));
            for (Chapter chapter : (List<Chapter>) chapters) {
                Map<String, ChapterProgress> chapterProgress = course.courseResource.chapterProgress;
                // Progress is keyed by the chapter id as a string, so chapter 7 matches key "7". A
                // missing map or key gives a new empty ChapterProgress, so every chapter ends with
                // non-null progress.
                ChapterProgress chapterProgress2 = chapterProgress == null ? null : chapterProgress.get(String.valueOf(chapter.id));
                if (chapterProgress2 == null) {
                    chapterProgress2 = new ChapterProgress();
                }
                // A null element in the fetched list throws NullPointerException here and ends
                // processing.
                Objects.requireNonNull(chapter);
                Intrinsics.checkNotNullParameter(chapterProgress2, "<set-?>");
                chapter.chapterProgress = chapterProgress2;
                for (Segment segment : chapter.segments) {
                    Map<String, SegmentProgress> segmentProgress = chapter.chapterProgress.segmentProgress;
                    // Reads from the chapter progress set just above, keyed by segment id as a
                    // string; a missing entry becomes a new SegmentProgress.
                    SegmentProgress segmentProgress2 = segmentProgress == null ? null : segmentProgress.get(String.valueOf(segment.id));
                    if (segmentProgress2 == null) {
                        segmentProgress2 = new SegmentProgress();
                    }
                    Objects.requireNonNull(segment);
                    Intrinsics.checkNotNullParameter(segmentProgress2, "<set-?>");
                    segment.segmentProgress = segmentProgress2;
                }
                list.add(chapter);
            }
            chapters = list;
        }
        return chapters;
    }
}
