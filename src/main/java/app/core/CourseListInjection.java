package app.core;

import com.prireren.proguides.ui.course.CourseListActivity;

/**
 * The injection of CourseListActivity (app.course.ui.CourseListInjector.injectCourseListActivity). The component
 * joins it by adding CourseListInjector to the interfaces of
 * ActivityComponentImpl with
 * {@code public void injectCourseListActivity(CourseListActivity x) { CourseListInjection.inject(this.singletonC, x); }}
 */
public final class CourseListInjection {
    private CourseListInjection() {
    }

    public static void inject(SingletonComponentImpl s, CourseListActivity courseListActivity) {
        courseListActivity.accountDao = s.accountDao();
    }
}
