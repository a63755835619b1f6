package app.core;

import com.prireren.proguides.ui.course.description.CourseMainActivity;

/**
 * The injection of CourseMainActivity
 * (app.course.description.CourseMainInjector.injectCourseMainActivity). The component joins it by adding CourseMainInjector to the interfaces of ActivityComponentImpl with
 * {@code public void injectCourseMainActivity(CourseMainActivity x) { CourseMainInjection.inject(this.singletonC, x); }}
 */
public final class CourseMainInjection {
    private CourseMainInjection() {
    }

    public static void inject(SingletonComponentImpl s, CourseMainActivity courseMainActivity) {
        courseMainActivity.accountDao = s.accountDao();
    }
}
