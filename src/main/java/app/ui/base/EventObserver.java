/*
 * LiveData observer that unwraps Event values and runs the callback at most once per Event. The
 * handled flag lives on the Event itself, so redelivery, or a second EventObserver seeing the same
 * Event, does not repeat the action.
 */
package app.ui.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class EventObserver<T> implements Observer {
    public final Function1<T, Unit> onEventUnhandledContent;

    public EventObserver(Function1<? super T, Unit> onEventUnhandledContent) {
        Intrinsics.checkNotNullParameter(onEventUnhandledContent, "onEventUnhandledContent");
        this.onEventUnhandledContent = (Function1<T, Unit>) onEventUnhandledContent;
    }

    @Override
    public void onChanged(Object obj) {
        Event event = (Event) obj;
        if (event != null) {
            Object content;
            // Hand out the content only once.
            if (event.handled) {
                content = null;
            } else {
                event.handled = true;
                content = event.content;
            }
            // Null content is never passed on, so an Event holding null is consumed silently.
            if (content != null) {
                this.onEventUnhandledContent.invoke((T) content);
            }
        }
    }
}
