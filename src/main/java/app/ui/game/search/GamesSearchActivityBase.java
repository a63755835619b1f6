/*
 * Base for the game search activity that registers a context listener at construction so that the
 * activity is injected exactly once.
 */
package app.ui.game.search;

import app.ui.base.BaseAuthActivity;

import com.prireren.proguides.ui.game.search.GamesSearchActivity;

public abstract class GamesSearchActivityBase extends BaseAuthActivity {
    /**
     * Set before injecting, so a repeated call returns at once.
     */
    public boolean injected = false;

    public GamesSearchActivityBase() {
        // Registered in the constructor so that it is in place before a context becomes available.
        addOnContextAvailableListener(new InjectionContextListener(this));
    }

    // Injects the activity once, as soon as a context is available
    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((GamesSearchInjector) generatedComponent()).inject((GamesSearchActivity) this);
        }
    }
}
