/*
 * Emits the view model's current segment through segmentEvent, wrapped in a new Event2, whichever
 * view was clicked.
 */
package app.course.ui;

import android.view.View;

import com.prireren.proguides.networking.response.Segment;
import com.prireren.proguides.ui.course.CourseVideoActivity;
import com.prireren.proguides.ui.course.CourseVideoViewModel;

import app.ui.base.Event2;

import kotlin.jvm.internal.Intrinsics;

public final class CourseVideoSegmentClickListener implements View.OnClickListener {
    public final CourseVideoActivity activity;

    public CourseVideoSegmentClickListener(CourseVideoActivity courseVideoActivity) {
        this.activity = courseVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        CourseVideoActivity courseVideoActivity = this.activity;
        int i = CourseVideoActivity.staticMarker;
        Intrinsics.checkNotNullParameter(courseVideoActivity, "this$0");
        CourseVideoViewModel viewModel = courseVideoActivity.getViewModel();
        Segment segment = viewModel.getCurrentSegment();
        // With no current segment the click does nothing. Otherwise each click sets a fresh
        // Event2, even when the segment has not changed.
        if (segment != null) {
            viewModel.segmentEvent.setValue(new Event2<>(segment));
        }
    }
}
