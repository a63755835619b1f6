package app.coach.model;

/**
 * Posted sticky on the EventBus by Settings once the user confirms logging out; HomeActivity takes
 * it, removes it and runs LogoutManager. It carries no data.
 */
public final class LogoutEvent {
}
