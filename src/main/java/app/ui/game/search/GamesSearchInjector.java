/*
 * Contract that the generated component is cast to in order to inject the search activity.
 */
package app.ui.game.search;

import com.prireren.proguides.ui.game.search.GamesSearchActivity;

public interface GamesSearchInjector {
    void inject(GamesSearchActivity gamesSearchActivity);
}
