/*
 * Base for the slides onboarding screen: its constructor registers a listener that calls inject()
 * once a context exists, passing the activity to the generated component.
 */
package app.ui.onboarding.deprecated;

import app.ui.base.BaseAuthActivity;

import com.prireren.proguides.ui.onboarding.deprecated.OnBoardingSlidesActivity;

public abstract class BaseSlidesOnboardingActivity extends BaseAuthActivity {
    public boolean injected = false;

    public BaseSlidesOnboardingActivity() {
        addOnContextAvailableListener(new SlidesContextListener(this));
    }

    @Override
    public void inject() {
        // Only the first call injects; the cast requires the concrete subclass to be
        // OnBoardingSlidesActivity.
        if (!this.injected) {
            this.injected = true;
            ((SlidesActivityInjector) generatedComponent()).inject((OnBoardingSlidesActivity) this);
        }
    }
}
