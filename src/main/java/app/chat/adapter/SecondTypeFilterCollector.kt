package app.chat.adapter

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values whose state is an m.a.i0.b_2
class SecondTypeFilterCollector(
    val upstream: FlowCollector<m.a.p>,
) : FlowCollector<m.a.p> {
    /**
     * Values that fail the check are dropped; nothing is emitted in their place.
     */
    override suspend fun emit(value: m.a.p) {
        if (value.a_4 is m.a.i0.b_2) {
            upstream.emit(value)
        }
    }
}
