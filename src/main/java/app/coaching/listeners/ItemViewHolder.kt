package app.coaching.listeners

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewTextBinding

/**
 * The holder keeps the binding so binders reach child views directly.
 */
class HeaderViewHolder(@JvmField val binding: ViewTextBinding): RecyclerView.ViewHolder(binding.rootLayout) {
    /** FilterAdapter passes a trailing null (a Kotlin default-argument marker); it is ignored. */
    constructor(binding: ViewTextBinding, marker: Any?) : this(binding)
}
