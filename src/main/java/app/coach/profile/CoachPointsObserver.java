/*
 * Shows the observed account's point balance on the coach profile's points widget whenever that
 * account value changes.
 */
package app.coach.profile;

import androidx.lifecycle.Observer;

import com.prireren.proguides.ui.coaching.profile.CoachActivity;

import app.databinding.CoachDetailBinding;
import app.model.UserAccount;

import kotlin.jvm.internal.Intrinsics;

public final class CoachPointsObserver implements Observer {
    public final CoachActivity activity;

    public CoachPointsObserver(CoachActivity coachActivity) {
        this.activity = coachActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CoachActivity coachActivity = this.activity;
        UserAccount userAccount = (UserAccount) obj;
        int classInit = CoachActivity.classInit;
        Intrinsics.checkNotNullParameter(coachActivity, "this$0");
        // A null account leaves the last shown balance in place rather than clearing it.
        if (userAccount != null) {
            CoachDetailBinding coachDetailBinding = coachActivity.binding;
            if (coachDetailBinding != null) {
                // Points are written as plain digits, e.g. 1250 becomes "1250", with no grouping.
                coachDetailBinding.pointsView.getPointsTextView().setText(String.valueOf(userAccount.points));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
