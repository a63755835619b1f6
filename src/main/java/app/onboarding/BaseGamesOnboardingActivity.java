/*
 * Base for the games onboarding screen: its constructor registers a listener that calls inject()
 * once a context exists, which hands the activity to the generated component.
 */
package app.onboarding;

import app.ui.base.BaseAuthActivity;

import com.prireren.proguides.ui.onboarding.OnBoardingGamesActivity;

public abstract class BaseGamesOnboardingActivity extends BaseAuthActivity {
    public boolean injected = false;

    public BaseGamesOnboardingActivity() {
        addOnContextAvailableListener(new GamesContextListener(this));
    }

    @Override
    public void inject() {
        // The flag limits injection to the first call; the cast expects the concrete subclass to
        // be OnBoardingGamesActivity.
        if (!this.injected) {
            this.injected = true;
            ((OnBoardingGamesInjector) generatedComponent()).injectGames((OnBoardingGamesActivity) this);
        }
    }
}
