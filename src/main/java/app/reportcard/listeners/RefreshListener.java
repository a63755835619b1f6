/*
 * Callback interface with one no-argument method, onRefresh.
 */
package app.reportcard.listeners;

public interface RefreshListener {
    public void onRefresh();
}
