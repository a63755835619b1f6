package app.core;

import com.prireren.proguides.ui.onboarding.OnBoardingGamesActivity;

/**
 * The injection of OnBoardingGamesActivity (app.onboarding.OnBoardingGamesInjector.injectGames). The component joins it by adding OnBoardingGamesInjector to the interfaces of
 * ActivityComponentImpl with
 * {@code public void injectGames(OnBoardingGamesActivity x) { OnBoardingGamesInjection.inject(this.singletonC, x); }}
 */
public final class OnBoardingGamesInjection {
    private OnBoardingGamesInjection() {
    }

    public static void inject(SingletonComponentImpl s, OnBoardingGamesActivity onBoardingGamesActivity) {
        onBoardingGamesActivity.accountDao = s.accountDao();
    }
}
