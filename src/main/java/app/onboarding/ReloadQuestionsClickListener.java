/*
 * Click handler that calls proceed() on the onboarding questions activity, the same call made when
 * a questions request fails or returns no rank question.
 */
package app.onboarding;

import android.view.View;

import com.prireren.proguides.ui.onboarding.OnBoardingQuestionsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadQuestionsClickListener implements View.OnClickListener {
    public final OnBoardingQuestionsActivity activity;

    public ReloadQuestionsClickListener(OnBoardingQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OnBoardingQuestionsActivity onBoardingQuestionsActivity = this.activity;
        Intrinsics.checkNotNullParameter(onBoardingQuestionsActivity, "this$0");
        onBoardingQuestionsActivity.proceed();
    }
}
