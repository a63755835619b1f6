package app.events;

/**
 * Asks HomeActivity to present the survey SDK's pending survey over the current activity. It
 * carries no data.
 */
public final class ShowSurveyEvent {
}
