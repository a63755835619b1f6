package app.core;

import app.ui.base.GoProDialogFragment;

/**
 * The injection of GoProDialogFragment (app.ui.base.GoProComponent.injectGoProDialog). The component joins it by adding GoProComponent to the interfaces of
 * FragmentComponentImpl with
 * {@code public void injectGoProDialog(GoProDialogFragment x) { GoProDialogInjection.inject(this.singletonC, x); }}
 */
public final class GoProDialogInjection {
    private GoProDialogInjection() {
    }

    public static void inject(SingletonComponentImpl s, GoProDialogFragment goProDialogFragment) {
        goProDialogFragment.optimizelyUtils = SubscriptionNavigatorInjection.subscriptionNavigator(s);
    }
}
