/*
 * A row that hosts a nested horizontal coach list, set up once at construction with the given
 * adapter and a start-edge spacing decoration.
 */
package app.dashboard

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerHeaderBinding
import app.ui.decor.StartEdgeSpacingDecoration

class SpacedHorizontalListViewHolder(@JvmField val binding: RecyclerHeaderBinding, @JvmField val adapter: CoachOrderAdapter) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        with(itemView.context) {
            val recentItemsLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.list.itemAnimator = null
            binding.list.layoutManager = recentItemsLayoutManager
            binding.list.adapter = adapter
            // Added only at construction, because each addItemDecoration call adds another spacing
            // decoration.
            binding.list.addItemDecoration(StartEdgeSpacingDecoration(10f))
        }
    }

}
