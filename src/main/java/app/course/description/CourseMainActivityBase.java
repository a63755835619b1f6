/*
 * Base activity that injects its members once. The constructor registers a context-available
 * listener that calls inject. The injected10 flag then turns every later inject call into a no-op.
 */
package app.course.description;

import app.ui.base.BaseAuthActivity;

import com.prireren.proguides.ui.course.description.CourseMainActivity;

public abstract class CourseMainActivityBase extends BaseAuthActivity {
    public boolean injected10;

    public CourseMainActivityBase() {
        this.injected10 = false;
        addOnContextAvailableListener(new CourseMainContextListener(this));
    }

    @Override
    public void inject() {
        if (!injected10) {
            injected10 = true;
            ((CourseMainInjector) generatedComponent()).injectCourseMainActivity((CourseMainActivity) this);
        }
    }
}
