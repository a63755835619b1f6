/*
 * Reacts to a coach Resource stream. Once a value arrives whose status is not LOADING, it writes
 * the view model's current coach into coachSessionsInput, so observers of that input receive the
 * coach.
 */
package app.coach.profile;

import androidx.lifecycle.Observer;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.ui.coaching.profile.CoachActivity;
import com.prireren.proguides.ui.coaching.profile.CoachViewModel;

import java.util.Objects;

import app.network.Resource;
import app.network.Status;

import kotlin.jvm.internal.Intrinsics;

public final class CoachLoadingObserver implements Observer {
    public final CoachActivity activity;

    public CoachLoadingObserver(CoachActivity coachActivity) {
        this.activity = coachActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CoachActivity coachActivity = this.activity;
        Resource resource = (Resource) obj;
        int classInit = CoachActivity.classInit;
        Intrinsics.checkNotNullParameter(coachActivity, "this$0");
        // Every status other than LOADING passes, error included, and each such emission sets the
        // input again.
        if (resource.status != Status.LOADING) {
            CoachViewModel viewModel = coachActivity.getViewModel();
            Coach coach = coachActivity.getViewModel().getCoach();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(coach, "coach");
            viewModel.coachSessionsInput.setValue(coach);
        }
    }
}
