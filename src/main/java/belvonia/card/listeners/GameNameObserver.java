/*
 * Observes the game LiveData and writes the game's name into the game info text view. A null game
 * is ignored, leaving the previous text.
 */
package belvonia.card.listeners;

import androidx.lifecycle.Observer;

import com.prireren.proguides.db.Game;
import com.prireren.proguides.ui.belvonia.card.BelvoNiaCardActivity;

public final class GameNameObserver implements Observer {
    public final BelvoNiaCardActivity activity;

    public GameNameObserver(BelvoNiaCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        Game game = (Game) it;
        if (game != null) {
            activity.binding.gameInfo.getGameTextView().setText(game.name);
        }
    }
}
