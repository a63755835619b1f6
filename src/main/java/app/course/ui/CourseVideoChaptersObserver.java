/*
 * Publishes each chapter list to the view model's chapters, then starts one video. That video is
 * the segment whose id matches the current segment, or the first segment found when there is none,
 * or the first chapter's first segment when the current id appears nowhere. A null list is
 * ignored.
 */
package app.course.ui;

import androidx.lifecycle.Observer;

import com.prireren.proguides.networking.response.Chapter;
import com.prireren.proguides.networking.response.Segment;
import com.prireren.proguides.ui.course.CourseVideoActivity;
import com.prireren.proguides.ui.course.CourseVideoViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CourseVideoChaptersObserver implements Observer {
    public final CourseVideoActivity activity;

    public CourseVideoChaptersObserver(CourseVideoActivity courseVideoActivity) {
        this.activity = courseVideoActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CourseVideoActivity courseVideoActivity = this.activity;
        List list = (List) obj;
        int i = CourseVideoActivity.staticMarker;
        Intrinsics.checkNotNullParameter(courseVideoActivity, "this$0");
        if (list != null) {
            CourseVideoViewModel viewModel = courseVideoActivity.getViewModel();
            Segment currentSegment = courseVideoActivity.getViewModel().getCurrentSegment();
            // -1 stands for no current segment; with that value the loop's condition lets the very
            // first segment it meets through.
            long j = -1;
            if (currentSegment != null) {
                j = currentSegment.id;
            }
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(list, "chapters");
            // The cast requires the observed list to be an ArrayList; any other List type throws
            // ClassCastException.
            ArrayList chapterList = (ArrayList) list;
            viewModel.chapters.setValue(chapterList);
            // Start the current segment, or the first one when there is none
            for (Chapter chapter : (ArrayList<Chapter>) chapterList) {
                for (Segment segment : chapter.segments) {
                    if (j != -1 && j != segment.id) {
                        continue;
                    }
                    Intrinsics.checkNotNullExpressionValue(chapter, "chapter");
                    viewModel.startNextVideo(chapter, segment);
                    return;
                }
            }
            // Example: current id 9 with chapters A {3, 5} and B {7} matches nothing, so A's
            // segment 3 starts. An empty list, or an empty first chapter, starts nothing.
            if (!list.isEmpty() && !((Chapter) CollectionsKt.first(list)).segments.isEmpty()) {
                viewModel.startNextVideo((Chapter) CollectionsKt.first(list), CollectionsKt.first(((Chapter) CollectionsKt.first(list)).segments));
            }
        }
    }
}
