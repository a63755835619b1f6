/*
 * Holds one horizontal list row. Each holder owns its own CoachingServiceAdapter and wires it into
 * the binding's RecyclerView once, at construction, so callers only hand data to adapter.
 */
package app.coaches.sessions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileListBinding
import app.ui.decor.StartEdgeSpacingDecoration

class CoachListViewHolder(
    @JvmField val binding: ProfileListBinding
) : RecyclerView.ViewHolder(binding.root) {

    @JvmField val adapter: CoachingServiceAdapter = CoachingServiceAdapter()

    /** The Java adapter passes a trailing null (a Kotlin default-argument marker); it is ignored. */
    constructor(binding: ProfileListBinding, marker: Any?) : this(binding)

    init {
        // The false keeps items in non-reversed order along the horizontal axis.
        val recyclerViewLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(
                itemView.context,
                RecyclerView.HORIZONTAL,
                false
            )

        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = recyclerViewLayoutManager

        binding.recyclerView.addItemDecoration(StartEdgeSpacingDecoration(0f, 1))
    }

}
