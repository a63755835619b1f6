package app.coaching.listeners

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShapeImageCardBinding

/**
 * Only wraps the binding, with rootLayout as the item view.
 */
class CoachViewHolder(val binding : ShapeImageCardBinding) : RecyclerView.ViewHolder(binding.rootLayout)
