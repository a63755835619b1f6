package app.ui.base

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemOptionBinding

/**
 * Keeps the option-row binding so binding code reaches views directly.
 */
class BindingViewHolder(
    @JvmField val binding: ItemOptionBinding
) : RecyclerView.ViewHolder(binding.root)
