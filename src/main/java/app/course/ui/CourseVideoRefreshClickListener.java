/*
 * Calls the activity's refresh for any clicked view.
 */
package app.course.ui;

import android.view.View;

import com.prireren.proguides.ui.course.CourseVideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CourseVideoRefreshClickListener implements View.OnClickListener {
    public final CourseVideoActivity activity;

    public CourseVideoRefreshClickListener(CourseVideoActivity courseVideoActivity) {
        this.activity = courseVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        CourseVideoActivity courseVideoActivity = this.activity;
        int i = CourseVideoActivity.staticMarker;
        // Throws NullPointerException on click if the listener was created with a null activity,
        // so refresh is never reached.
        Intrinsics.checkNotNullParameter(courseVideoActivity, "this$0");
        courseVideoActivity.refresh();
    }
}
