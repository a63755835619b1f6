package app.coaching.scheduling;

/**
 * Implemented by the fragment component: sets ScheduledDialog's analyticsUtils (BookingAnalytics).
 */
public interface ScheduledDialogInjector {
    void injectScheduledDialog(ScheduledDialog scheduledDialog);
}
