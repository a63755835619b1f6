/*
 * Holds a dual-card binding, using its first card view as the recycled item view.
 */
package app.dashboard

import androidx.recyclerview.widget.RecyclerView
import app.databinding.DualCardBinding

class CoachCardHolder(@JvmField val binding: DualCardBinding) : RecyclerView.ViewHolder(binding.cardView1)
