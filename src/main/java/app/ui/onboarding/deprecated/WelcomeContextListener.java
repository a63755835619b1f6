package app.ui.onboarding.deprecated;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Forwards the context-available callback to inject() on the welcome screen base once that
 * activity's context is ready.
 */
public class WelcomeContextListener implements OnContextAvailableListener {
    public final BaseWelcomeActivity activity;

    public WelcomeContextListener(BaseWelcomeActivity base) {
        this.activity = base;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
