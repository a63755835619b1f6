package app.core;

import com.prireren.proguides.ui.coaching.book.insession.InSessionActivity;
import com.prireren.proguides.ui.coaching.book.insession.InSessionViewModel;

/**
 * The injection of InSessionActivity
 * (app.coaching.book.insession.listeners.InSessionInjector.injectActivity). The component joins it by adding InSessionInjector to the interfaces of ActivityComponentImpl
 * with
 * {@code public void injectActivity(InSessionActivity x) { InSessionInjection.inject(this.singletonC, x); }},
 * and by a line per ViewModel in ViewModelComponentImpl.viewModels(), e.g.
 * {@code map.put(InSessionViewModel.class.getName(), () -> InSessionInjection.inSessionViewModel(c.singletonC));}
 */
public final class InSessionInjection {
    private InSessionInjection() {
    }

    public static void inject(SingletonComponentImpl s, InSessionActivity inSessionActivity) {
        inSessionActivity.accountDao = s.accountDao();
    }

    public static InSessionViewModel inSessionViewModel(SingletonComponentImpl s) {
        return new InSessionViewModel(s.api(app.network.api2.CoachApi.class), s.api(app.network.api2.InstaproApi.class), PusherInjection.pusherRepository(s),
                s.proGuidesDb());
    }
}
