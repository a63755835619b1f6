/*
 * Click handler that closes the onboarding questions activity by calling finish() on it, without
 * starting any other screen.
 */
package app.onboarding;

import android.view.View;

import com.prireren.proguides.ui.onboarding.OnBoardingQuestionsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionsFinishClickListener implements View.OnClickListener {
    public final OnBoardingQuestionsActivity activity;

    public QuestionsFinishClickListener(OnBoardingQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OnBoardingQuestionsActivity onBoardingQuestionsActivity = this.activity;
        Intrinsics.checkNotNullParameter(onBoardingQuestionsActivity, "this$0");
        onBoardingQuestionsActivity.finish();
    }
}
