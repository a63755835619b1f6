/*
 * Click handler bound to one coach row, which forwards the coach and game it captured to the
 * adapter's coach-click callback.
 */
package app.coaching.listeners;

import android.view.View;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;

import kotlin.jvm.internal.Intrinsics;

public final class CoachSelectClickListener implements View.OnClickListener {


    public CoachSelectClickListener(CoachAdapter.OnCoachClickListener listener, Coach coach, Game game) {
        this.listener = listener;
        this.coach = coach;
        this.game = game;
    }

    /**
     * May be null, in which case a click does nothing beyond the checks on coach and game.
     */
    public final CoachAdapter.OnCoachClickListener listener;
    public final Coach coach;
    public final Game game;

    @Override
    public final void onClick(View view) {
        CoachAdapter.OnCoachClickListener listener = this.listener;
        Coach coach = this.coach;
        Game game = this.game;
        // coach and game must be non-null; these checks throw before the listener is consulted.
        Intrinsics.checkNotNullParameter(coach, "$coach");
        Intrinsics.checkNotNullParameter(game, "$game");
        if (listener != null) {
            listener.onCoachClick(coach, game);
        }
    }

}
