package app.core;

import com.prireren.proguides.ui.game.search.GamesSearchActivity;

/**
 * The injection of GamesSearchActivity (app.ui.game.search.GamesSearchInjector.inject). The component joins it by adding GamesSearchInjector to the interfaces of
 * ActivityComponentImpl with
 * {@code public void inject(GamesSearchActivity x) { GamesSearchInjection.inject(this.singletonC, x); }}
 */
public final class GamesSearchInjection {
    private GamesSearchInjection() {
    }

    public static void inject(SingletonComponentImpl s, GamesSearchActivity gamesSearchActivity) {
        gamesSearchActivity.accountDao = s.accountDao();
    }
}
