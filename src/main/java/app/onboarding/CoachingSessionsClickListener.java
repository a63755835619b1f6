/*
 * Click handler that leaves onboarding for the coaching sessions screen. It passes the view
 * model's selected game as an intent extra, slides the new screen in from the right and finishes
 * this activity. When no game is set, the click is ignored.
 */
package app.onboarding;

import android.content.Intent;
import android.view.View;
import com.prireren.proguides.R;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity;
import com.prireren.proguides.ui.onboarding.OnBoardingCoachesActivity;

public final class CoachingSessionsClickListener implements View.OnClickListener {
   public final OnBoardingCoachesActivity activity;

   @Override
   public final void onClick(View view) {
      OnBoardingCoachesActivity activity = this.activity;
      Game game = activity.getViewModel().game;
      if (game != null) {
         Intent intent = new Intent(activity, CoachingSessionsActivity.class);
         intent.putExtra("com.prireren.proguides.GAME", game);
         activity.startActivity(intent);
         // Must follow startActivity to apply these animations to that transition.
         activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left);
         activity.finish();
      }

   }

   public CoachingSessionsClickListener(OnBoardingCoachesActivity activity) {
      this.activity = activity;
   }
}
