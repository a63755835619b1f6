/*
 * Check-in phases a scheduled-session holder tracks; each bind resets it to UNKNOWN.
 */
package app.dashboard;

public enum CheckInState {
    OVER_15_MIN,
    CHECKING_IN,
    CHECKED_IN,
    UNKNOWN
}
