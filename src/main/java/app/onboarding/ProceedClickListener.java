package app.onboarding;

import android.view.View;

import com.prireren.proguides.ui.onboarding.OnBoardingQuestionsActivity;

/**
 * The questions screen's continue button: moves on only once an answer is picked; without one the
 * tap is refused and the screen stays.
 */
public final class ProceedClickListener implements View.OnClickListener {
    public final OnBoardingQuestionsActivity activity;

    public ProceedClickListener(OnBoardingQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.getViewModel().hasAnswer()) {
            this.activity.proceed();
        }
    }
}
