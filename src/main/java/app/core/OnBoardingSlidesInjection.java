package app.core;

import com.prireren.proguides.ui.onboarding.deprecated.OnBoardingSlidesActivity;

/**
 * The injection of OnBoardingSlidesActivity
 * (app.ui.onboarding.deprecated.SlidesActivityInjector.inject). The component joins it by adding SlidesActivityInjector to the interfaces of ActivityComponentImpl with
 * {@code public void inject(OnBoardingSlidesActivity x) { OnBoardingSlidesInjection.inject(this.singletonC, x); }}
 */
public final class OnBoardingSlidesInjection {
    private OnBoardingSlidesInjection() {
    }

    public static void inject(SingletonComponentImpl s, OnBoardingSlidesActivity onBoardingSlidesActivity) {
        onBoardingSlidesActivity.accountDao = s.accountDao();
    }
}
