/*
 * Forwards each context-available callback to its host's inject and ignores the context passed in;
 * the host's injected flag stops repeated callbacks from injecting twice.
 */
package app.course.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class CourseListInjectionListener implements OnContextAvailableListener {
    public final CourseListInjectableActivity host;

    public CourseListInjectionListener(CourseListInjectableActivity courseListInjectableActivity) {
        this.host = courseListInjectableActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.host.inject();
    }
}
