/*
 * Forwards a tap to CoachActionListener.onBookCoach with the coach and game fixed at construction.
 */
package app.coaches.sessions;

import android.view.View;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;

public final class GameCoachClickListener implements View.OnClickListener {
    public final Coach coach;
    public final CoachesAdapter.CoachActionListener callback;
    public final Game game;
    
    public GameCoachClickListener(CoachesAdapter.CoachActionListener callback, Coach  coach, Game  game) {
        this.callback = callback;
        this.coach = coach;
        this.game = game;
    }
    
    @Override
    public final void onClick(View it) {
        CoachesAdapter.CoachActionListener callback = this.callback;
        Coach coach = this.coach;
        Game game = this.game;
        // Views bound without a callback stay clickable but the tap does nothing.
        if (callback == null) {
            return;
        }
        callback.onBookCoach(coach, game);
    }
}
