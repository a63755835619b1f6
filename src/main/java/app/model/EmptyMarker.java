/*
 * Empty concrete class with no fields or methods, so instances carry no data.
 */
package app.model;

public class EmptyMarker {
}
