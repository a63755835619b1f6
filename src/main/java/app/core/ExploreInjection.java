package app.core;

import app.explore.ui.ExploreFragment;

/**
 * The injection of ExploreFragment (app.explore.ui.ExploreFragmentInjector.injectExploreFragment). The component
 * joins it by adding ExploreFragmentInjector to the interfaces
 * of FragmentComponentImpl with
 * {@code public void injectExploreFragment(ExploreFragment x) { ExploreInjection.inject(this.singletonC, x); }}
 */
public final class ExploreInjection {
    private ExploreInjection() {
    }

    public static void inject(SingletonComponentImpl s, ExploreFragment exploreFragment) {
        exploreFragment.analyticsUtils = s.bookingAnalytics();
    }
}
