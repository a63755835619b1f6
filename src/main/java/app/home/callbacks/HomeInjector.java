/*
 * Component contract that member-injects a HomeActivity, reached by casting the generated
 * component.
 */
package app.home.callbacks;

import com.prireren.proguides.ui.home.HomeActivity;

public interface HomeInjector {
    /**
     * Injects the {@link HomeActivity}.
     */
    void inject(HomeActivity homeTimberActivity);
}
