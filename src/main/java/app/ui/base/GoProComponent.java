/*
 * Injection entry point that fills a GoProDialogFragment's fields, such as optimizelyUtils.
 */
package app.ui.base;

public interface GoProComponent {
    void injectGoProDialog(GoProDialogFragment goProDialogFragment);
}
