/*
 * Three session states: checked in, expiring, and unknown.
 */
package app.chat.adapter;

public enum SessionState {
    CHECKED_IN,
    EXPIRING,
    UNKNOWN
}
