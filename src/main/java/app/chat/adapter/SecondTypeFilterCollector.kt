package app.chat.adapter

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values whose state is a LoadState.Loading
class SecondTypeFilterCollector(
    val upstream: FlowCollector<CombinedLoadStates>,
) : FlowCollector<CombinedLoadStates> {
    /**
     * Values that fail the check are dropped; nothing is emitted in their place.
     */
    override suspend fun emit(value: CombinedLoadStates) {
        if (value.refresh is LoadState.Loading) {
            upstream.emit(value)
        }
    }
}
