/*
 * Base for the coaches onboarding screen: a listener added in the constructor calls inject() once
 * a context exists, and inject() passes the activity to the generated component.
 */
package app.onboarding;

import app.ui.base.BaseAuthActivity;

import com.prireren.proguides.ui.onboarding.OnBoardingCoachesActivity;

public abstract class BaseCoachesOnboardingActivity extends BaseAuthActivity {
    public boolean injected = false;

    public BaseCoachesOnboardingActivity() {
        addOnContextAvailableListener(new CoachesContextListener(this));
    }

    @Override
    public void inject() {
        // Later calls return at once, so injection runs at most once per instance; the cast below
        // needs the concrete subclass to be OnBoardingCoachesActivity.
        if (!this.injected) {
            this.injected = true;
            ((OnBoardingCoachesInjector) generatedComponent()).injectCoaches((OnBoardingCoachesActivity) this);
        }
    }
}
