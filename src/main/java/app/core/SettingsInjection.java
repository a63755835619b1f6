package app.core;

import com.prireren.proguides.ui.settings.SettingsActivity;

/**
 * The injection of SettingsActivity (app.ui.settings.SettingsInjector.inject). The component joins it by adding SettingsInjector to the interfaces of ActivityComponentImpl with
 * {@code public void inject(SettingsActivity x) { SettingsInjection.inject(this.singletonC, x); }}
 */
public final class SettingsInjection {
    private SettingsInjection() {
    }

    public static void inject(SingletonComponentImpl s, SettingsActivity settingsActivity) {
        settingsActivity.accountDao = s.accountDao();
        settingsActivity.optimizelyUtils = SubscriptionNavigatorInjection.subscriptionNavigator(s);
    }
}
