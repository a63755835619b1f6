/*
 * Base for the welcome screen: its constructor registers a listener that calls inject() once a
 * context exists, passing the activity to the generated component.
 */
package app.ui.onboarding.deprecated;

import app.ui.base.BaseAuthActivity;

import com.prireren.proguides.ui.onboarding.deprecated.WelcomeActivity;

public abstract class BaseWelcomeActivity extends BaseAuthActivity {
    public boolean injected = false;

    public BaseWelcomeActivity() {
        addOnContextAvailableListener(new WelcomeContextListener(this));
    }

    @Override
    public void inject() {
        // The flag keeps injection to one pass; the cast needs the concrete subclass to be
        // WelcomeActivity.
        if (!this.injected) {
            this.injected = true;
            ((WelcomeActivityInjector) generatedComponent()).inject((WelcomeActivity) this);
        }
    }
}
