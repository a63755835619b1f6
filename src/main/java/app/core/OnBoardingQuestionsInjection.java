package app.core;

import com.prireren.proguides.ui.onboarding.OnBoardingQuestionsActivity;
import com.prireren.proguides.ui.onboarding.OnBoardingQuestionsViewModel;

/**
 * The injection of OnBoardingQuestionsActivity
 * (app.onboarding.QuestionsActivityCallback.onQuestionsActivityReady). The component joins it by adding QuestionsActivityCallback to the interfaces of ActivityComponentImpl
 * with
 * {@code public void onQuestionsActivityReady(OnBoardingQuestionsActivity x) { OnBoardingQuestionsInjection.inject(this.singletonC, x); }},
 * and by a line per ViewModel in ViewModelComponentImpl.viewModels(), e.g.
 * {@code map.put(OnBoardingQuestionsViewModel.class.getName(), () -> OnBoardingQuestionsInjection.onBoardingQuestionsViewModel(c.singletonC));}
 */
public final class OnBoardingQuestionsInjection {
    private OnBoardingQuestionsInjection() {
    }

    public static void inject(SingletonComponentImpl s, OnBoardingQuestionsActivity onBoardingQuestionsActivity) {
        onBoardingQuestionsActivity.accountDao = s.accountDao();
    }

    public static OnBoardingQuestionsViewModel onBoardingQuestionsViewModel(SingletonComponentImpl s) {
        return new OnBoardingQuestionsViewModel(InstaProInjection.newCoachRepository(s));
    }
}
