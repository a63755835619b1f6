package app.ui.game.search

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CoachCardBinding2

/**
 * Holds one CoachCardBinding2 row; its root view is the item view.
 */
class RequestViewHolder private constructor(@JvmField val binding: CoachCardBinding2) : RecyclerView.ViewHolder(binding.root) {
    /** The Java adapter passes a trailing null (a Kotlin default-argument marker); it is ignored. */
    constructor(binding: CoachCardBinding2, marker: Any?) : this(binding)

}
