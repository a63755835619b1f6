/*
 * Injection entry point that fills the dependencies of a BaseAuthActivity.
 */
package app.ui.base;

public interface ActivityComponent {
    void injectActivity(BaseAuthActivity baseAuthActivity);
}
