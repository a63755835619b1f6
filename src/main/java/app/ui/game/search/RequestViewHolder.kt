package app.ui.game.search

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSearchGameBinding

/**
 * Holds one ItemSearchGameBinding row; its root view is the item view.
 */
class RequestViewHolder private constructor(@JvmField val binding: ItemSearchGameBinding) : RecyclerView.ViewHolder(binding.root) {
    /** The Java adapter passes a trailing null (a Kotlin default-argument marker); it is ignored. */
    constructor(binding: ItemSearchGameBinding, marker: Any?) : this(binding)

}
