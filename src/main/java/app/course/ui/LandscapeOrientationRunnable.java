/*
 * Calls setRequestedOrientation with the value 2 on the activity it was built with, each time it
 * is run.
 */
package app.course.ui;

import com.prireren.proguides.ui.course.CourseVideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LandscapeOrientationRunnable implements Runnable {
    public final CourseVideoActivity activity;

    public LandscapeOrientationRunnable(CourseVideoActivity courseVideoActivity) {
        this.activity = courseVideoActivity;
    }

    @Override
    public final void run() {
        CourseVideoActivity courseVideoActivity = this.activity;
        int i = CourseVideoActivity.staticMarker;
        // A null activity throws here rather than at the orientation call.
        Intrinsics.checkNotNullParameter(courseVideoActivity, "this$0");
        courseVideoActivity.setRequestedOrientation(2);
    }
}
