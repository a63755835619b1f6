/*
 * Holds one retained lifecycle object, created with the component. It produces activity component
 * builders that tie each new activity component to this retained component and to the shared
 * singleton component. Its Builder supplies only the singleton component, so every build yields a
 * fresh retained component with its own lifecycle.
 */
package app.core;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

/**
 * The activity-retained component (Hilt's ActivityRetainedC). ActivityRetainedComponentManager
 * keeps one in a ViewModel, so it outlives configuration changes of its activity; when that
 * ViewModel is cleared, the manager dispatches onCleared through getActivityRetainedLifecycle().
 */
public final class ActivityRetainedComponentImpl extends BaseActivity {
    public final SingletonComponentImpl singletonC;
    public final ActivityRetainedLifecycle lifecycle;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonC) {
        this.singletonC = singletonC;
        // Created once per component, so every call to getActivityRetainedLifecycle returns this
        // same object.
        this.lifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Passes this, so every activity component built from here shares one retained scope.
        return new ActivityComponentImpl.Builder(this.singletonC, this);
    }

    public static final class Builder implements ActivityRetainedComponentBuilder {
        public final SingletonComponentImpl singletonC;

        public Builder(SingletonComponentImpl singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedComponentImpl(this.singletonC);
        }
    }
}
