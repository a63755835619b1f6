/*
 * Injection entry point that BaseSlidesOnboardingActivity reaches by casting its generated
 * component to this type.
 */
package app.ui.onboarding.deprecated;

import com.prireren.proguides.ui.onboarding.deprecated.OnBoardingSlidesActivity;

public interface SlidesActivityInjector {
    void inject(OnBoardingSlidesActivity onBoardingSlidesActivity);
}
