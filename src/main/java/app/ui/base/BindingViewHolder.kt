package app.ui.base

import androidx.recyclerview.widget.RecyclerView
import app.databinding.DoubleRowBinding

/**
 * Keeps the double-row binding so binding code reaches views directly.
 */
class BindingViewHolder(
    val binding: DoubleRowBinding
) : RecyclerView.ViewHolder(binding.root)
