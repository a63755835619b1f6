/*
 * Click handler that, like ReloadQuestionsClickListener, calls proceed() on the onboarding
 * questions activity and does nothing else.
 */
package app.onboarding;

import android.view.View;

import com.prireren.proguides.ui.onboarding.OnBoardingQuestionsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RetryQuestionsClickListener implements View.OnClickListener {
    public final OnBoardingQuestionsActivity activity;

    public RetryQuestionsClickListener(OnBoardingQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OnBoardingQuestionsActivity onBoardingQuestionsActivity = this.activity;
        Intrinsics.checkNotNullParameter(onBoardingQuestionsActivity, "this$0");
        onBoardingQuestionsActivity.proceed();
    }
}
