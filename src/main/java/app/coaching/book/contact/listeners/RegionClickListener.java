/*
 * Opens the region picker. On click it picks the regions to offer and passes them to
 * showSelectionDialog with the key "regions" and a fixed title. Coach regions take priority, then
 * the game's regions, then an empty list, so the dialog is never given null.
 */
package app.coaching.book.contact.listeners;

import android.view.View;

import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachGame;
import com.prireren.proguides.ui.coaching.book.contact.SessionContactDetailsActivity;

import java.util.List;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class RegionClickListener implements View.OnClickListener {
    /**
     * Null is allowed and means there are no coach-specific regions. game is required and is
     * checked in onClick.
     */
    public final CoachGame coach;
    public final SessionContactDetailsActivity activity;
    public final Game game;

    public RegionClickListener(CoachGame coachGame, SessionContactDetailsActivity sessionContactDetailsActivity, Game game2) {
        this.coach = coachGame;
        this.activity = sessionContactDetailsActivity;
        this.game = game2;
    }

    @Override
    public final void onClick(View view) {
        String str = "this$0";
        CoachGame coachGame = this.coach;
        String str2 = "regions";
        SessionContactDetailsActivity sessionContactDetailsActivity = this.activity;
        Game game2 = this.game;
        Pattern pattern = SessionContactDetailsActivity.pattern;
        Intrinsics.checkNotNullParameter(sessionContactDetailsActivity, str);
        Intrinsics.checkNotNullParameter(game2, "$game");
        List list = null;
        List<String> coachRegions;
        if (coachGame == null) {
            coachRegions = null;
        } else {
            coachRegions = coachGame.regions;
        }
        // A non-null coach list is used even when it is empty. Only a null list, or a null coach,
        // falls back to game.regions.
        if (coachRegions != null) {
            list = coachRegions;
        }
        if (list == null) {
            List<String> gameRegions = game2.regions;
            // Falls back to EmptyList.INSTANCE when the game has no list either.
            list = gameRegions == null ? EmptyList.INSTANCE : gameRegions;
        }
        sessionContactDetailsActivity.showSelectionDialog(str2, "Select Region", list);
    }
}
