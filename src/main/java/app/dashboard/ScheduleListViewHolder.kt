/*
 * A row that hosts a nested horizontal list of scheduled sessions, set up once at construction
 * with the given adapter and a start-edge spacing decoration.
 */
package app.dashboard

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListHeaderBinding
import app.ui.decor.StartEdgeSpacingDecoration

class ScheduleListViewHolder(@JvmField val binding: ListHeaderBinding, @JvmField val adapter: ScheduledSessionAdapter) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        with(itemView.context) {
            val recentItemsLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.list.itemAnimator = null
            binding.list.layoutManager = recentItemsLayoutManager
            binding.list.adapter = adapter
            // Added only here, at construction, because each addItemDecoration call stacks another
            // decoration.
            binding.list.addItemDecoration(StartEdgeSpacingDecoration(4f))
        }
    }

}
