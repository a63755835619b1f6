/*
 * Component contract that injects dependencies into the course list activity.
 */
package app.course.ui;

import com.prireren.proguides.ui.course.CourseListActivity;

public interface CourseListInjector {
    void injectCourseListActivity(CourseListActivity courseListActivity);
}
