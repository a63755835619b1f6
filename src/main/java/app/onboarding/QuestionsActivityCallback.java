/*
 * A single-method interface that hands an OnBoardingQuestionsActivity to its implementer.
 */
package app.onboarding;

import com.prireren.proguides.ui.onboarding.OnBoardingQuestionsActivity;

public interface QuestionsActivityCallback {
    void onQuestionsActivityReady(OnBoardingQuestionsActivity activity);
}
