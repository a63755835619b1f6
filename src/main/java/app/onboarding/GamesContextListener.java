/*
 * Forwards the context-available callback to inject() on the games onboarding base, so injection
 * runs as soon as that activity's context is ready.
 */
package app.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class GamesContextListener implements OnContextAvailableListener {
    public final BaseGamesOnboardingActivity activity;

    public GamesContextListener(BaseGamesOnboardingActivity base) {
        this.activity = base;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
