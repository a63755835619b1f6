package app.ui.base

import androidx.recyclerview.widget.RecyclerView
import app.databinding.NetworkStateItemBinding

/**
 * Keeps the load-state binding together with the retry callback for that row.
 */
class ActionViewHolder(
    @JvmField val binding: NetworkStateItemBinding,
    @JvmField val retryCallback: () -> Unit
) : RecyclerView.ViewHolder(binding.root)
