/*
 * Session values shared by every thread in the process; volatile makes each write visible, but no
 * group of fields changes together atomically. Empty strings and -1 mean unset.
 */
package app.network.api;

public final class AuthState {
    public static volatile String deviceId = "";
    public static volatile String accessToken = "";
    public static volatile String refreshToken = "";
    public static volatile String tokenType = "";
    public static volatile String sessionId = "";
    public static volatile long tokenExpiry = -1L;
    public static volatile String picture = "";
    public static volatile long userId = -1L;
}
