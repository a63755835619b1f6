/*
 * LiveData observer that hands each non-null Course it receives to the activity's bindCourse, with
 * null as the second argument. A null emission is ignored, so the screen keeps whatever course was
 * bound last.
 */
package app.course.description;

import androidx.lifecycle.Observer;

import com.prireren.proguides.db.Course;
import com.prireren.proguides.ui.course.description.CourseMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CourseDataObserver implements Observer<Course> {
    public final CourseMainActivity activity;

    public CourseDataObserver(CourseMainActivity courseMainActivity) {
        this.activity = courseMainActivity;
    }

    @Override
    public final void onChanged(Course course) {
        CourseMainActivity activity = this.activity;
        Course course2 = course;
        int i = CourseMainActivity.$r8$clinit;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (course2 != null) {
            activity.bindCourse(course2, null);
        }
    }
}
