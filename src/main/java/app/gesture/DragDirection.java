/*
 * Two-value direction of a vertical drag, passed to DragDirectionListener callbacks.
 */
package app.gesture;

public enum DragDirection {
    UP,
    DOWN;

    private DragDirection() {
    }
}
