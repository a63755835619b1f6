package app.ui.booking

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListLayoutBinding
import app.ui.decor.StartEdgeSpacingDecoration

class HorizontalListViewHolder(
    val binding: ListLayoutBinding,
    val adapter: GameListAdapter2
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Runs once per holder, so rebinding never adds another layout manager or stacks spacing
     * decorations.
     */
    init {
        val layoutManager = LinearLayoutManager(itemView.context,
            RecyclerView.HORIZONTAL,
            false)

        binding.recyclerView.apply {
            itemAnimator = null
            this.layoutManager = layoutManager
            this.adapter = adapter
            addItemDecoration(StartEdgeSpacingDecoration())
        }
    }
}
