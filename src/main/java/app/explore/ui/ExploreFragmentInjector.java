package app.explore.ui;

/**
 * Injection entry point that fills ExploreFragment's fields, reached through the fragment's
 * generated component.
 */
public interface ExploreFragmentInjector {
    void injectExploreFragment(ExploreFragment exploreFragment);
}
