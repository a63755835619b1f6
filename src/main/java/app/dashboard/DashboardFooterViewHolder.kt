package app.dashboard

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionRowBinding2

/**
 * Only keeps the binding and sets no view state itself.
 */
class DashboardFooterViewHolder(@JvmField val binding: ActionRowBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        }
