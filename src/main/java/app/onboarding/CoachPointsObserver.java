/*
 * Observer that rewrites the onboarding screen's credit line each time the user account value
 * changes. The text embeds the point total, an inline image tag and a dollar figure; a null
 * account leaves the text unchanged.
 */
package app.onboarding;

import androidx.lifecycle.Observer;
import app.model.UserAccount;
import app.databinding.CommentItemBinding;
import com.prireren.proguides.ui.onboarding.OnBoardingCoachesActivity;

public final class CoachPointsObserver implements Observer {
   public final OnBoardingCoachesActivity activity;

   @Override
   public final void onChanged(Object value) {
      OnBoardingCoachesActivity activity = this.activity;
      UserAccount account = (UserAccount)value;
      if (account != null) {
         int points = account.points;
         CommentItemBinding binding = activity.binding;
         // Points are shown as-is, the dollar amount is points / 100.
         binding.spannedText.setText(new StringBuilder().append("You have ").append(points).append(" [img src=ic_free_trial_points/] ($").append(points / 100)
                 .append(" USD)\nin coaching credit for the next:").toString());
      }

   }

   public CoachPointsObserver(OnBoardingCoachesActivity activity) {
      this.activity = activity;
   }
}
