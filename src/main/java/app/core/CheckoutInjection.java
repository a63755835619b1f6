package app.core;

import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutActivity;
import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutViewModel;

/**
 * The injection of SessionCheckOutActivity
 * (app.coaching.book.checkout.guidelines.CheckoutInjector.injectInto). The component joins it by adding CheckoutInjector to the interfaces of ActivityComponentImpl with
 * {@code public void injectInto(SessionCheckOutActivity x) { CheckoutInjection.inject(this.singletonC, x); }},
 * and by a line per ViewModel in ViewModelComponentImpl.viewModels(), e.g.
 * {@code map.put(SessionCheckOutViewModel.class.getName(), () -> CheckoutInjection.sessionCheckOutViewModel(c.singletonC));}
 */
public final class CheckoutInjection {
    private CheckoutInjection() {
    }

    public static void inject(SingletonComponentImpl s, SessionCheckOutActivity sessionCheckOutActivity) {
        sessionCheckOutActivity.accountDao = s.accountDao();
        sessionCheckOutActivity.optimizelyManager = s.optimizelyManager();
        sessionCheckOutActivity.analyticsUtils = s.bookingAnalytics();
    }

    public static SessionCheckOutViewModel sessionCheckOutViewModel(SingletonComponentImpl s) {
        return new SessionCheckOutViewModel(InstaProInjection.newCoachRepository(s), s.sessionDetailRepository(), s.newAccountRepository(), s.appPrefsStorage());
    }
}
