package app.dashboard

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BadgeItemBinding

/**
 * Exposes the binding so the adapter fills the badge directly.
 */
class CoachStatsHolder(val binding: BadgeItemBinding) : RecyclerView.ViewHolder(binding.root)
