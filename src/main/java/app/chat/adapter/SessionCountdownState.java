/*
 * Three countdown states: upcoming, expiring, and unknown.
 */
package app.chat.adapter;

public enum SessionCountdownState {
    UPCOMING,
    EXPIRING,
    UNKNOWN
}
