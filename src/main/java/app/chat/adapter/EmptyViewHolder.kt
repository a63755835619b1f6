package app.chat.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RootLayoutBinding

/**
 * The row of a SESSION_INITIATED message (item_chat_empty): it shows nothing and is never bound.
 */
class EmptyViewHolder(
    val binding: RootLayoutBinding,
) : RecyclerView.ViewHolder(binding.root)
