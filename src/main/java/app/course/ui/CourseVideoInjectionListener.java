/*
 * Calls its host's inject on each context-available callback and ignores the context argument; the
 * host's injected flag makes every call after the first do nothing.
 */
package app.course.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class CourseVideoInjectionListener implements OnContextAvailableListener {
    public final CourseVideoInjectableActivity host;

    public CourseVideoInjectionListener(CourseVideoInjectableActivity courseVideoInjectableActivity) {
        this.host = courseVideoInjectableActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.host.inject();
    }
}
