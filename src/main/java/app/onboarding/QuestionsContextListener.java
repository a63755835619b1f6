/*
 * Forwards the context-available callback to inject() on the held OnBoardingQuestionsBase, so that
 * activity is injected once its context exists.
 */
package app.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class QuestionsContextListener implements OnContextAvailableListener {
    public final OnBoardingQuestionsBase activity;

    public QuestionsContextListener(OnBoardingQuestionsBase base) {
        this.activity = base;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
