/*
 * Lifecycle of a Resource: finished, failed, or still loading.
 */
package app.network;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING;

    private Status() {
    }
}
