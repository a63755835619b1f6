/*
 * An empty final class with no fields, methods or stored data.
 */
package app.coach.model;

public final class EmptyMarkerE {
}
