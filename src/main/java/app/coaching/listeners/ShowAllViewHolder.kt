package app.coaching.listeners

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckBoxRowBinding
import app.extensions.underlineText

class FilterViewHolder(@JvmField val binding: CheckBoxRowBinding): RecyclerView.ViewHolder(binding.rootLayout) {
    /** FilterAdapter passes a trailing null (a Kotlin default-argument marker); it is ignored. */
    constructor(binding: CheckBoxRowBinding, marker: Any?) : this(binding)

    /**
     * The underline is applied once when the holder is created, not on each bind.
     */
    init {
        binding.showAllBtn.underlineText()
    }
}
