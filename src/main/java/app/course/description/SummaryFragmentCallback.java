/*
 * Declares one method that is handed a SummaryFragment instance.
 */
package app.course.description;

public interface SummaryFragmentCallback {
    void onSummaryFragmentReady(SummaryFragment fragment);
}
