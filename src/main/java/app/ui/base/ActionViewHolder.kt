package app.ui.base

import androidx.recyclerview.widget.RecyclerView
import app.databinding.LottieButtonBinding

/**
 * Keeps the button binding together with the click callback for that row.
 */
class ActionViewHolder(
    val binding: LottieButtonBinding,
    val onItemClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root)
