/*
 * Holds a coach item binding, using its root as the item view.
 */
package app.explore.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CoachItemBinding

class CoachItemHolder(val binding: CoachItemBinding) : RecyclerView.ViewHolder(binding.root)
