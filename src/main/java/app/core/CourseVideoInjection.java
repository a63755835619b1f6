package app.core;

import com.prireren.proguides.ui.course.CourseVideoActivity;

/**
 * The injection of CourseVideoActivity (app.course.ui.CourseVideoInjector.inject). The component joins it by adding CourseVideoInjector to the interfaces of
 * ActivityComponentImpl with
 * {@code public void inject(CourseVideoActivity x) { CourseVideoInjection.inject(this.singletonC, x); }}
 */
public final class CourseVideoInjection {
    private CourseVideoInjection() {
    }

    public static void inject(SingletonComponentImpl s, CourseVideoActivity courseVideoActivity) {
        courseVideoActivity.accountDao = s.accountDao();
    }
}
