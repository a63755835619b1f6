package app.coaching.listeners

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShapeImageCardBinding

/**
 * Only wraps the binding, with rootLayout as the item view.
 */
class CoachViewHolder(@JvmField val binding : ShapeImageCardBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
    /** The Java adapter passes a trailing null (a Kotlin default-argument marker); it is ignored. */
    constructor(binding: ShapeImageCardBinding, marker: Any?) : this(binding)
}
