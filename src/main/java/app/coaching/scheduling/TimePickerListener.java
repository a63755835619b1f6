/*
 * Declares a callback that receives the TimePickerDialog instance when it is closed.
 */
package app.coaching.scheduling;

public interface TimePickerListener {
    void onTimePickerClosed(TimePickerDialog dialog);
}
