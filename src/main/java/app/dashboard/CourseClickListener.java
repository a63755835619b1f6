/*
 * Click handler for one course row; it passes the course bound at creation time to the adapter's
 * course callback.
 */
package app.dashboard;

import android.view.View;

import com.prireren.proguides.db.Course;

public final class CourseClickListener implements View.OnClickListener {
    public final CourseAdapter.OnCourseClickListener callback;
    public final Course course;

    public CourseClickListener(CourseAdapter.OnCourseClickListener callback, Course course) {
        this.callback = callback;
        this.course = course;
    }

    @Override
    public final void onClick(View v) {
        // With no callback set, the click is ignored.
        if (callback != null) {
            callback.onCourseClick(course);
        }
    }
}
