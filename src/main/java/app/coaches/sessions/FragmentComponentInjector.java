/*
 * Single-method contract for injecting dependencies into a CoachesFragment.
 */
package app.coaches.sessions;

public interface FragmentComponentInjector {
    void injectFragment(CoachesFragment coachesFragment);
}
