/*
 * Fills the reviews section once the reviews Resource carries a list. It hides the progress bar
 * and calls showReviews with the coach from coachRatingPage, or with the view model's coach
 * snapshot when that page holds no coach yet.
 */
package app.coach.profile;

import androidx.lifecycle.Observer;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.ui.coaching.profile.CoachActivity;

import java.util.List;

import app.databinding.CoachDetailBinding;
import app.network.Resource;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CoachResourceObserver implements Observer {
    public final CoachActivity activity;

    public CoachResourceObserver(CoachActivity coachActivity) {
        this.activity = coachActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CoachActivity coachActivity = this.activity;
        Resource resource = (Resource) obj;
        int classInit = CoachActivity.classInit;
        Intrinsics.checkNotNullParameter(coachActivity, "this$0");
        List list = (List) resource.data;
        // A null list leaves the progress bar showing and the reviews untouched. An empty list
        // still hides the bar and is passed on.
        if (list != null) {
            CoachDetailBinding coachDetailBinding = coachActivity.binding;
            // unit stays null unless the coachRatingPage branch ran, and the fallback below tests
            // it.
            Unit unit = null;
            if (coachDetailBinding != null) {
                coachDetailBinding.progressBar.hide();
                Resource value = coachActivity.getViewModel().coachRatingPage.getValue();
                if (value != null) {
                    Coach coach = (Coach) value.data;
                    if (coach != null) {
                        coachActivity.showReviews(coach, list);
                        unit = Unit.INSTANCE;
                    }
                }
                // Falls back to the stored coach when the loaded one is missing.
                if (unit == null) {
                    coachActivity.showReviews(coachActivity.getViewModel().getCoachSnapshot(), list);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
