/*
 * Forwards the context-available event to GamesSearchActivityBase.inject; the base registers this
 * listener in its constructor, and its injected flag stops a second call from injecting again.
 */
package app.ui.game.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class InjectionContextListener implements OnContextAvailableListener {
    public final GamesSearchActivityBase activity;

    @Override
    public void onContextAvailable(Context context) {
        this.activity.inject();
    }

    public InjectionContextListener(GamesSearchActivityBase gamesSearchActivityBase) {
        this.activity = gamesSearchActivityBase;
    }
}
