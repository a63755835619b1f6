/*
 * Holds a row that contains its own horizontal RecyclerView. The given GameIconAdapter is wired in
 * once, at construction, so the same adapter serves the row each time it is rebound.
 */
package app.ui.booking

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListLayoutBinding
import app.ui.decor.StartEdgeSpacingDecoration

class HorizontalListViewHolder(
    @JvmField val binding: ListLayoutBinding,
    @JvmField val adapter: GameIconAdapter
) :
    RecyclerView.ViewHolder(binding.root) {
    /** The Java adapter passes a trailing null (a Kotlin default-argument marker); it is ignored. */
    constructor(binding: ListLayoutBinding, adapter: GameIconAdapter, marker: Any?) : this(binding, adapter)

    init {
        // The layout is horizontal and not reversed, so items start at position 0 at the start
        // edge.
        val layoutManager = LinearLayoutManager(itemView.context,
            RecyclerView.HORIZONTAL,
            false)

        binding.recyclerView.apply {
            // Turns off item change animations for the nested list.
            itemAnimator = null
            this.layoutManager = layoutManager
            this.adapter = this@HorizontalListViewHolder.adapter
            addItemDecoration(StartEdgeSpacingDecoration(0f, 1))
        }
    }
}
