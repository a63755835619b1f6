/*
 * A row that hosts a nested horizontal game list, wiring the given adapter into the binding's
 * RecyclerView once, at construction.
 */
package app.dashboard

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PlainListBinding

class HorizontalListViewHolder(@JvmField val binding: PlainListBinding, @JvmField val adapter: GameListAdapter) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        with(itemView.context) {
            val recentItemsLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            // With the animator removed, item changes redraw without animation.
            binding.recyclerView.itemAnimator = null
            binding.recyclerView.layoutManager = recentItemsLayoutManager
            binding.recyclerView.adapter = adapter
        }
    }

}
