package app.chat.adapter

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values whose state is a LoadState.NotLoading
class FirstTypeFilterCollector(
    val upstream: FlowCollector<CombinedLoadStates>,
) : FlowCollector<CombinedLoadStates> {
    /**
     * Values that fail the check are dropped; nothing is emitted in their place.
     */
    override suspend fun emit(value: CombinedLoadStates) {
        if (value.refresh is LoadState.NotLoading) {
            upstream.emit(value)
        }
    }
}
