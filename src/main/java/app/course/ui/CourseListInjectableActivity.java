/*
 * Passes the activity to the generated component once its context is available; any subclass other
 * than CourseListActivity fails the cast in inject.
 */
package app.course.ui;

import com.prireren.proguides.ui.course.CourseListActivity;

import app.ui.base.BaseAuthActivity;

public abstract class CourseListInjectableActivity extends BaseAuthActivity {
    /**
     * Set before injecting, so a second context callback skips it.
     */
    public boolean injected;

    public CourseListInjectableActivity() {
        this.injected = false;
        addOnContextAvailableListener(new CourseListInjectionListener(this));
    }

    // Runs the injection only once, when the context first becomes available
    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((CourseListInjector) generatedComponent()).injectCourseListActivity((CourseListActivity) this);
        }
    }
}
