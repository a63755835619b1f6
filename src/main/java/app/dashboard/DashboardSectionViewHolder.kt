/*
 * Holds a card layout binding; the binding's root serves as the item view.
 */
package app.dashboard

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardLayoutBinding

class DashboardSectionViewHolder(@JvmField val binding: CardLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

}
