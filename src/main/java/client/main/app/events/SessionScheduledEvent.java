package client.main.app.events;

/**
 * Posted on the EventBus once a scheduled session is booked; the dashboard reloads its upcoming
 * sessions on it. It carries no data.
 */
public final class SessionScheduledEvent {
}
