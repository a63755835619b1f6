package app.ui.game.search

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CoachCardBinding2

/**
 * Holds one CoachCardBinding2 row; its root view is the item view.
 */
class RequestViewHolder private constructor(val binding: CoachCardBinding2) : RecyclerView.ViewHolder(binding.root) {

}
