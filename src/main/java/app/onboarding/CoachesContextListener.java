/*
 * Forwards the context-available callback to inject() on the coaches onboarding base, so injection
 * runs as soon as that activity's context is ready.
 */
package app.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class CoachesContextListener implements OnContextAvailableListener {
    public final BaseCoachesOnboardingActivity activity;

    public CoachesContextListener(BaseCoachesOnboardingActivity base) {
        this.activity = base;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
