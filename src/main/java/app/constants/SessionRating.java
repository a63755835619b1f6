/*
 * Four plain rating constants, including UNKNOWN, with no string values attached.
 */
package app.constants;

public enum SessionRating {
    GOOD,
    OK,
    BAD,
    UNKNOWN;

    private SessionRating() {
    }
}
