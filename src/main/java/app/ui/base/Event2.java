package app.ui.base;

/**
 * An Event under the name some view models post; EventObserver hands its content out once, like
 * any Event.
 */
public class Event2<T> extends Event<T> {
    public Event2(T t) {
        super(t);
    }
}
