/*
 * Forwards every click to toggleControls on the activity's nativeControls binding, whichever view
 * was clicked.
 */
package app.course.ui;

import android.view.View;

import com.prireren.proguides.ui.course.CourseVideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CourseVideoControlsClickListener implements View.OnClickListener {
    public final CourseVideoActivity activity;

    public CourseVideoControlsClickListener(CourseVideoActivity courseVideoActivity) {
        this.activity = courseVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        CourseVideoActivity courseVideoActivity = this.activity;
        int i = CourseVideoActivity.staticMarker;
        // Throws NullPointerException at click time if the listener was built with a null
        // activity, before the binding is touched.
        Intrinsics.checkNotNullParameter(courseVideoActivity, "this$0");
        courseVideoActivity.binding.nativeControls.toggleControls();
    }
}
