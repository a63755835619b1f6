/*
 * Wraps a one-time value; EventObserver sets handled after the first delivery.
 */
package app.ui.base;

public class Event<T> {
    public final T content;
    public boolean handled;

    public Event(T t) {
        this.content = t;
    }
}
