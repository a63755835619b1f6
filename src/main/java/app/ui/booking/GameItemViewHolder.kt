package app.ui.booking

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CoachThumbnailBinding

/**
 * Keeps the thumbnail binding so binding code reaches views directly.
 */
class GameItemViewHolder(
    @JvmField val binding: CoachThumbnailBinding
) : RecyclerView.ViewHolder(binding.root) {
    /** The Java adapter passes a trailing null (a Kotlin default-argument marker); it is ignored. */
    constructor(binding: CoachThumbnailBinding, marker: Any?) : this(binding)
}
