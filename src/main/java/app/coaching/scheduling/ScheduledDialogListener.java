/*
 * Declares a callback that receives the ScheduledDialog instance when it is closed.
 */
package app.coaching.scheduling;

public interface ScheduledDialogListener {
    void onDialogClosed(ScheduledDialog dialog);
}
