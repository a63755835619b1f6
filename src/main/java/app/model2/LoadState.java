/*
 * Names the five states a load can report: running, success, failed, unknown or empty.
 */
package app.model2;

public enum LoadState {
    RUNNING,
    SUCCESS,
    FAILED,
    UNKNOWN,
    EMPTY;
}
