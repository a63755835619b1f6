package app.events;

/**
 * Posted on the EventBus once the chat's check-in of a scheduled session has finished, whether it
 * succeeded or failed. It carries no data.
 */
public final class CheckInFinishedEvent {
}
