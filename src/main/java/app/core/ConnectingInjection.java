package app.core;

import com.prireren.proguides.ui.coaching.book.connect.SessionConnectingActivity;
import com.prireren.proguides.ui.coaching.book.connect.SessionConnectingViewModel;

/**
 * The injection of SessionConnectingActivity (app.coaching.connect.ConnectingInjector.injectInto). The component
 * joins it by adding ConnectingInjector to the interfaces of
 * ActivityComponentImpl with
 * {@code public void injectInto(SessionConnectingActivity x) { ConnectingInjection.inject(this.singletonC, x); }},
 * and by a line per ViewModel in ViewModelComponentImpl.viewModels(), e.g.
 * {@code map.put(SessionConnectingViewModel.class.getName(), () -> ConnectingInjection.sessionConnectingViewModel(c.singletonC));}
 */
public final class ConnectingInjection {
    private ConnectingInjection() {
    }

    public static void inject(SingletonComponentImpl s, SessionConnectingActivity sessionConnectingActivity) {
        sessionConnectingActivity.accountDao = s.accountDao();
    }

    public static SessionConnectingViewModel sessionConnectingViewModel(SingletonComponentImpl s) {
        return new SessionConnectingViewModel(s.api(app.network.api2.CoachSessionRequestApi.class), s.api(app.network.api2.CoachApi.class),
                PusherInjection.pusherRepository(s));
    }
}
