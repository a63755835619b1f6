package app.ui.booking

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardPairBinding

/**
 * Keeps the card-pair binding so binding code reaches views directly.
 */
class ItemViewHolder(
    @JvmField val binding: CardPairBinding
) : RecyclerView.ViewHolder(binding.root) {
    /** The Java adapter passes a trailing null (a Kotlin default-argument marker); it is ignored. */
    constructor(binding: CardPairBinding, marker: Any?) : this(binding)

    companion object {
        /** The index the adapter passes when a row is bound. */
        const val DEFAULT_INDEX = 0
    }
}
