/*
 * Single-method contract that injects into an OnBoardingCoachesActivity.
 */
package app.onboarding;

import com.prireren.proguides.ui.onboarding.OnBoardingCoachesActivity;

public interface OnBoardingCoachesInjector {
   void injectCoaches(OnBoardingCoachesActivity activity);
}
