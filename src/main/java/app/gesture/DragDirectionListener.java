/*
 * Callback contract for learning whether a drag moved up or down.
 */
package app.gesture;

public interface DragDirectionListener {

    void onDragDirection(DragDirection dragDirection);
}
