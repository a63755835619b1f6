package app.coaches.sessions

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardGridBinding

/**
 * Keeps the card binding so bound views are reachable; itemView is the binding root.
 */
class CoachingServiceViewHolder(@JvmField val binding: CardGridBinding) :
        RecyclerView.ViewHolder(binding.root) {
    /** The Java adapter passes a trailing null (a Kotlin default-argument marker); it is ignored. */
    constructor(binding: CardGridBinding, marker: Any?) : this(binding)
}
