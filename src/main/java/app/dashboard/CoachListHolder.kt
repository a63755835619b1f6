/*
 * Row holder whose inner list scrolls horizontally and shows the given course adapter; the list is
 * wired once, when the holder is built.
 */
package app.dashboard

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerTitleBinding

class CoachListHolder(@JvmField val binding: RecyclerTitleBinding, @JvmField val coachAdapter: CourseAdapter) : RecyclerView.ViewHolder(binding.root) {
    init {
        val manager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        // Removing the item animator makes updates redraw without change animations.
        binding.list.itemAnimator = null
        binding.list.layoutManager = manager
        binding.list.adapter = coachAdapter

    }
}
