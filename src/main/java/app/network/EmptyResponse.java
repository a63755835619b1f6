/*
 * Marks a successful call that returned no body or status 204.
 */
package app.network;

public final class EmptyResponse<T> extends ApiResponse<T> {
    public EmptyResponse() {
        super(null);
    }
}
