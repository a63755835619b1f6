package app.ui.game.search

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ThumbnailCardBinding

/**
 * Holds one ThumbnailCardBinding row; its root view is the item view.
 */
class SessionViewHolder private constructor(@JvmField val binding: ThumbnailCardBinding) : RecyclerView.ViewHolder(binding.root) {
    /** The Java adapter passes a trailing null (a Kotlin default-argument marker); it is ignored. */
    constructor(binding: ThumbnailCardBinding, marker: Any?) : this(binding)
}
