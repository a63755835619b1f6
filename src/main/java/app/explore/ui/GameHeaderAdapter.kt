package app.explore.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionListBinding
import app.ui.booking.GameIconAdapter
import com.prireren.proguides.R

/**
 * The single header row of the Discover tab: the recent games to pick from and the current sort
 * order, which opens the sort options when tapped.
 */
class GameHeaderAdapter : RecyclerView.Adapter<HorizontalListHolder>() {

    interface SortClickListener {
        fun onSortClicked()
    }

    val gameAdapter = GameIconAdapter()

    var sortListener: SortClickListener? = null

    /** Title of the current sort order; set it, then notify, to rebind. */
    var title: String? = null

    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int = R.layout.item_explore_header

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalListHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_explore_header, parent, false)
        val binding = SectionListBinding(
            view as LinearLayout,
            view.findViewById<AppCompatTextView>(R.id.sort_txt)!!,
            view.findViewById<AppCompatTextView>(R.id.sort_label_txt)!!,
            view.findViewById<RecyclerView>(R.id.games_rv)!!
        )
        return HorizontalListHolder(binding, gameAdapter)
    }

    override fun onBindViewHolder(holder: HorizontalListHolder, position: Int) {
        holder.binding.titleView.text = title
        holder.binding.titleView.setOnClickListener { sortListener?.onSortClicked() }
        holder.binding.countView.setOnClickListener { sortListener?.onSortClicked() }
    }
}
