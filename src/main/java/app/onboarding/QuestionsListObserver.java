/*
 * Observer for lists of onboarding questions whose onChanged takes no action on any list, null or
 * empty included; one shared INSTANCE is provided.
 */
package app.onboarding;

import androidx.lifecycle.Observer;

import com.prireren.proguides.networking.response.question.OnBoardingQuestion;

import java.util.List;

public final class QuestionsListObserver implements Observer<List<OnBoardingQuestion>> {
    public static final QuestionsListObserver INSTANCE = new QuestionsListObserver();

    @Override
    public final void onChanged(List<OnBoardingQuestion> list) {
    }
}
