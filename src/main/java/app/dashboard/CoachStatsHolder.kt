/*
 * Holds a recent-order item binding, using its root as the item view.
 */
package app.dashboard

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRecentOrderBinding

class CoachStatsHolder(@JvmField val binding: ItemRecentOrderBinding) : RecyclerView.ViewHolder(binding.root)
