/*
 * Opens a coach's profile screen from the coaches onboarding screen when a coach item is tapped,
 * passing the tapped coach and the game currently selected in the activity's view model as intent
 * extras. A tap does nothing while no game is selected.
 */
package app.onboarding;

import android.content.Intent;
import android.view.View;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.ui.coaching.profile.CoachActivity;
import com.prireren.proguides.ui.onboarding.OnBoardingCoachesActivity;

public final class CoachClickListener implements View.OnClickListener {
    public final Coach coach;
    public final OnBoardingCoachesActivity activity;

    @Override
    public final void onClick(final View view) {
        OnBoardingCoachesActivity activity = this.activity;
        Coach coach = this.coach;
        Game game = activity.getViewModel().selectedGame;
        // The game is read at tap time, not when the listener is built, so a selection made after
        // binding still applies.
        if (game != null) {
            Intent intent = new Intent(activity, CoachActivity.class);
            intent.putExtra("com.prireren.proguides.COACH_DETAILS", coach);
            intent.putExtra("com.prireren.proguides.GAME_DETAILS", game);
            activity.startActivity(intent);
            // Called right after startActivity so the slide animations replace the default
            // transition for this switch.
            activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left);
            // Finishing removes the coaches screen from the back stack, so pressing back on the
            // profile does not return here.
            activity.finish();
        }
    }

    public CoachClickListener(OnBoardingCoachesActivity activity, Coach coach) {
        this.activity = activity;
        this.coach = coach;
    }
}
