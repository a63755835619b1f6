package app.coach.model;

/**
 * Posted on the EventBus by TokenAuthenticator when the server refuses the refresh token (400 or
 * 401); a later successful refresh removes it as a sticky event. It carries no data.
 */
public final class SessionExpiredEvent {
}
