package app.core;

import app.course.description.LessonsFragment;

/**
 * The injection of LessonsFragment
 * (app.course.description.LessonsFragmentCallback.onLessonsFragmentReady). The component joins it by adding LessonsFragmentCallback to the interfaces of
 * FragmentComponentImpl with
 * {@code public void onLessonsFragmentReady(LessonsFragment x) { LessonsInjection.inject(this.singletonC, x); }}
 */
public final class LessonsInjection {
    private LessonsInjection() {
    }

    public static void inject(SingletonComponentImpl s, LessonsFragment lessonsFragment) {
        // No injected fields: the screen takes its ViewModel from the default factory.
    }
}
