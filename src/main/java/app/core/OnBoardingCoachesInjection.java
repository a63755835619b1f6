package app.core;

import com.prireren.proguides.ui.onboarding.OnBoardingCoachesActivity;
import com.prireren.proguides.ui.onboarding.OnBoardingCoachesViewModel;

/**
 * The injection of OnBoardingCoachesActivity (app.onboarding.OnBoardingCoachesInjector.injectCoaches). The component
 * joins it by adding OnBoardingCoachesInjector to the
 * interfaces of ActivityComponentImpl with
 * {@code public void injectCoaches(OnBoardingCoachesActivity x) { OnBoardingCoachesInjection.inject(this.singletonC, x); }},
 * and by a line per ViewModel in ViewModelComponentImpl.viewModels(), e.g.
 * {@code map.put(OnBoardingCoachesViewModel.class.getName(), () -> OnBoardingCoachesInjection.onBoardingCoachesViewModel(c.singletonC));}
 */
public final class OnBoardingCoachesInjection {
    private OnBoardingCoachesInjection() {
    }

    public static void inject(SingletonComponentImpl s, OnBoardingCoachesActivity onBoardingCoachesActivity) {
        onBoardingCoachesActivity.accountDao = s.accountDao();
    }

    public static OnBoardingCoachesViewModel onBoardingCoachesViewModel(SingletonComponentImpl s) {
        return new OnBoardingCoachesViewModel(InstaProInjection.newCoachRepository(s), s.accountDao());
    }
}
