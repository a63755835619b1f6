/*
 * Click handler that closes the onboarding coaches activity by finishing it, without setting a
 * result or starting another screen.
 */
package app.onboarding;

import android.view.View;
import com.prireren.proguides.ui.onboarding.OnBoardingCoachesActivity;

public final class FinishClickListener implements View.OnClickListener {
   public final OnBoardingCoachesActivity activity;

   @Override
   public final void onClick(View view) {
      OnBoardingCoachesActivity activity = this.activity;
      activity.finish();
   }

   public FinishClickListener(OnBoardingCoachesActivity activity) {
      this.activity = activity;
   }
}
