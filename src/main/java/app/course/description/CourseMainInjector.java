/*
 * Component contract that injects dependencies into the course description activity.
 */
package app.course.description;

import com.prireren.proguides.ui.course.description.CourseMainActivity;

public interface CourseMainInjector {
    void injectCourseMainActivity(CourseMainActivity courseMainActivity);
}
