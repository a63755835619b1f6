/*
 * Component contract that CourseVideoInjectableActivity casts its generated component to before
 * injecting.
 */
package app.course.ui;

import com.prireren.proguides.ui.course.CourseVideoActivity;

public interface CourseVideoInjector {
    void inject(CourseVideoActivity courseVideoActivity);
}
