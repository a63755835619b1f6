package app.coaching.listeners

import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

class FilteredFlowCollector<T>(
    private val upstream: FlowCollector<T?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast throws for values that are not CombinedLoadStates. Values whose refresh is not LoadState.NotLoading are dropped.
        if((value as CombinedLoadStates).refresh is LoadState.NotLoading){
            upstream.emit(value)
        }
    }

}
