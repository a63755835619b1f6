/*
 * An empty final class that holds no state and defines no behavior.
 */
package app.coach.model;

public final class EmptyMarkerL {
}
