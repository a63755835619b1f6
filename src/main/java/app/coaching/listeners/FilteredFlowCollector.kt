package app.coaching.listeners

import kotlinx.coroutines.flow.FlowCollector
import m.a.i0
import m.a.k0

class FilteredFlowCollector<T>(
    private val upstream: FlowCollector<T?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast throws for values that are not k0. Values whose c_4 is not an i0.c are dropped.
        if((value as k0).c_4 is i0.c){
            upstream.emit(value)
        }
    }

}
