/*
 * Declares a single callback that is handed a DashboardFragment instance.
 */
package app.dashboard;

public interface DashboardFragmentCallback {
    void onFragmentReady(DashboardFragment fragment);
}
