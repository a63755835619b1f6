package app.coaching.listeners

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckBoxRowBinding
import app.common.extensions.underlineText

class ShowAllViewHolder(val binding: CheckBoxRowBinding): RecyclerView.ViewHolder(binding.rootLayout) {
    /**
     * The underline is applied once when the holder is created, not on each bind.
     */
    init {
        binding.showAllBtn.underlineText()
    }
}
