package app.ui.onboarding.deprecated;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Forwards the context-available callback to inject() on the slides onboarding base once that
 * activity's context is ready.
 */
public class SlidesContextListener implements OnContextAvailableListener {
    public final BaseSlidesOnboardingActivity base;

    public SlidesContextListener(BaseSlidesOnboardingActivity base) {
        this.base = base;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.base.inject();
    }
}
