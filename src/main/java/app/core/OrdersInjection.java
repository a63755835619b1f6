package app.core;

import app.ui.orders.coach.OrdersFragment;
import com.prireren.proguides.ui.orders.OrdersViewModel;

/**
 * The injection of OrdersFragment (app.ui.orders.coach.FragmentInjector.inject). The component joins it by adding FragmentInjector to the interfaces of FragmentComponentImpl with
 * {@code public void inject(OrdersFragment x) { OrdersInjection.inject(this.singletonC, x); }},
 * and by a line per ViewModel in ViewModelComponentImpl.viewModels(), e.g.
 * {@code map.put(OrdersViewModel.class.getName(), () -> OrdersInjection.ordersViewModel(c.singletonC));}
 */
public final class OrdersInjection {
    private OrdersInjection() {
    }

    public static void inject(SingletonComponentImpl s, OrdersFragment ordersFragment) {
        // No injected fields: the screen takes its ViewModel from the default factory.
    }

    public static OrdersViewModel ordersViewModel(SingletonComponentImpl s) {
        return new OrdersViewModel(new app.coach.remote.BelvoNiaRemoteSource(s.api(app.network.api2.CoachApi.class),
                s.api(app.network.api2.InstaproApi.class), s.proGuidesDb()), s.gameRepository(), s.newAccountRepository());
    }
}
