/*
 * Callback contract that reports a drag's vertical offset together with a float id.
 */
package app.gesture;

public interface DragPositionListener {
    void onDragPosition(float id, float yOffset);
}
