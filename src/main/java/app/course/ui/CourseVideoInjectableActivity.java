/*
 * Passes the activity to the generated component's inject once its context is available; any
 * subclass other than CourseVideoActivity fails the cast in inject.
 */
package app.course.ui;

import com.prireren.proguides.ui.course.CourseVideoActivity;

import app.ui.base.BaseAuthActivity;

public abstract class CourseVideoInjectableActivity extends BaseAuthActivity {
    /**
     * Set before injecting, so any later call skips the component.
     */
    public boolean injected;

    public CourseVideoInjectableActivity() {
        this.injected = false;
        addOnContextAvailableListener(new CourseVideoInjectionListener(this));
    }

    // Runs the injection only once, when the context first becomes available
    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((CourseVideoInjector) generatedComponent()).inject((CourseVideoActivity) this);
        }
    }
}
