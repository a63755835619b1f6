/*
 * Row holder that shows a GameIconAdapter as a horizontal, non-reversed scrolling list in a
 * section layout.
 */
package app.explore.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionListBinding
import app.ui.booking.GameIconAdapter
import app.ui.decor.StartEdgeSpacingDecoration

class HorizontalListHolder(val binding: SectionListBinding,
                           val adapter: GameIconAdapter) :
        RecyclerView.ViewHolder(binding.rootView) {

    init {
        val hm = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.list.itemAnimator = null
        binding.list.layoutManager = hm
        binding.list.adapter = adapter
        // Added in init, so each holder gets one decoration that puts 12f of spacing on the start
        // edge.
        binding.list.addItemDecoration(StartEdgeSpacingDecoration(12f))
    }
}
