/*
 * Closes the coaching feedback screen when its close control is clicked, by finishing the activity
 * without submitting anything.
 */
package app.coaching.feedback;

import android.view.View;

import com.prireren.proguides.ui.coaching.feedback.CoachingFeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackCloseListener implements View.OnClickListener {
    public final CoachingFeedbackActivity activity;

    public FeedbackCloseListener(CoachingFeedbackActivity coachingFeedbackActivity) {
        this.activity = coachingFeedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        CoachingFeedbackActivity coachingFeedbackActivity = this.activity;
        int classInit = CoachingFeedbackActivity.classInit;
        Intrinsics.checkNotNullParameter(coachingFeedbackActivity, "this$0");
        // No result is set before finish, so the caller gets whatever result the activity already
        // holds, RESULT_CANCELED by default.
        coachingFeedbackActivity.finish();
    }
}
