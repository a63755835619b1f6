/*
 * Injection entry point that BaseComponentFragment.inject casts its generated component to.
 */
package app.ui.orders.coach;

public interface FragmentInjector {
    void inject(OrdersFragment ordersFragment);
}
