/*
 * Finishes the course list activity it was built with on every click, whichever view was clicked.
 */
package app.course.ui;

import android.view.View;

import com.prireren.proguides.ui.course.CourseListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CourseListCloseClickListener implements View.OnClickListener {
    public final CourseListActivity activity;

    public CourseListCloseClickListener(CourseListActivity courseListActivity) {
        this.activity = courseListActivity;
    }

    @Override
    public final void onClick(View view) {
        CourseListActivity courseListActivity = this.activity;
        int i = CourseListActivity.staticMarker;
        // Fails fast with NullPointerException if the listener was built with a null activity,
        // before finish is reached.
        Intrinsics.checkNotNullParameter(courseListActivity, "this$0");
        courseListActivity.finish();
    }
}
