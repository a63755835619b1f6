/*
 * Bridges a Kotlin function value to DragDirectionListener, so a lambda can be registered where a
 * listener is expected; each reported direction goes unchanged to the wrapped function.
 */
package app.gesture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DragDirectionAdapter implements DragDirectionListener {

    public final Function1<DragDirection, Unit> callback;

    public DragDirectionAdapter(Function1<? super DragDirection, Unit> callback) {
        this.callback = (Function1<DragDirection, Unit>) callback;
    }

    @Override
    public void onDragDirection(DragDirection dragDirection) {
        // A null direction fails here with Kotlin's null-parameter exception, before the callback
        // runs.
        Intrinsics.checkNotNullParameter(dragDirection, "dragDirection");
        this.callback.invoke(dragDirection);
    }
}
