package app.coaching.listeners

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewTextBinding

/**
 * The holder keeps the binding so binders reach child views directly.
 */
class ItemViewHolder(val binding: ViewTextBinding): RecyclerView.ViewHolder(binding.rootLayout)
