/*
 * Observer that rebuilds the onboarding coach list from a Resource holding coaches. Unless the
 * status is LOADING, it first clears the actions layout. It then adds a FreeTrialCoachView for
 * each of up to three coaches, marks the first as selected and the rest as unselected, gives each
 * the view model's game, and attaches a click listener bound to that coach.
 */
package app.onboarding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.lifecycle.Observer;
import app.databinding.CommentItemBinding;
import app.network.Resource;
import app.network.Status;
import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.ui.onboarding.OnBoardingCoachesActivity;
import com.prireren.proguides.widget.freetrial.FreeTrialCoachView;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CoachesObserver implements Observer {
   public final OnBoardingCoachesActivity activity;

   @Override
   public final void onChanged(Object value) {
      OnBoardingCoachesActivity activity = this.activity;
      Resource resource = (Resource)value;
      // While LOADING the old views stay, so a loading update that carries data appends its views
      // after the existing ones.
      if (resource.status != Status.LOADING) {
         CommentItemBinding binding = activity.binding;
         binding.actionsLayout.removeAllViews();
      }

      List coaches = (List)resource.data;
      // Null data adds nothing; an empty list adds nothing and leaves the top-choice image as it
      // was.
      if (coaches != null) {
         if (!coaches.isEmpty()) {
            CommentItemBinding binding = activity.binding;
            View topChoiceImg = binding.topChoiceImg;
            // 0 is View.VISIBLE.
            topChoiceImg.setVisibility(0);
         }

         int index = 0;
         // At most three coaches are shown; the first one is highlighted.
         Iterator iterator = CollectionsKt.take(coaches, 3).iterator();

         while(iterator.hasNext()) {
            int nextIndex = index + 1;
            Coach coach = (Coach)iterator.next();
            FreeTrialCoachView coachView = new FreeTrialCoachView(activity, null, 0, 6);
            coachView.game = activity.getViewModel().game;
            coachView.setCoach(coach);
            if (index == 0) {
               coachView.getContainer().setBackgroundResource(R.drawable.bg_free_trial_coach_selected);
            } else {
               coachView.getContainer().setBackgroundResource(R.drawable.bg_free_trial_coach_unselected);
            }

            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            coachView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            CommentItemBinding binding = activity.binding;
            binding.actionsLayout.addView(coachView);
            coachView.setOnClickListener(new CoachClickListener(activity, coach));
            index = nextIndex;
         }
      }

   }

   public CoachesObserver(OnBoardingCoachesActivity activity) {
      this.activity = activity;
   }
}
