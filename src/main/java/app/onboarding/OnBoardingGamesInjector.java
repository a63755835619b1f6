/*
 * Single-method contract that injects into an OnBoardingGamesActivity.
 */
package app.onboarding;

import com.prireren.proguides.ui.onboarding.OnBoardingGamesActivity;

public interface OnBoardingGamesInjector {
   void injectGames(OnBoardingGamesActivity activity);
}
