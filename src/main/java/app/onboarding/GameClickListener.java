/*
 * Forwards a tap on a game row to the adapter's select listener, together with the game captured
 * when the row was bound; if the listener is null, the tap does nothing.
 */
package app.onboarding;

import android.view.View;

import com.prireren.proguides.db.Game;

public final class GameClickListener implements View.OnClickListener {
    public final GameAdapter.GameSelectListener listener;
    public final Game game;

    @Override
    public final void onClick(final View view) {
        GameAdapter.GameSelectListener listener = this.listener;
        Game game = this.game;
        if (listener != null) {
            listener.onGameSelected(game);
        }
    }

    public GameClickListener(GameAdapter.GameSelectListener listener, Game game) {
        this.listener = listener;
        this.game = game;
    }
}
