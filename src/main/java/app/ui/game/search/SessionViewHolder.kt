package app.ui.game.search

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ThumbnailCardBinding

/**
 * Holds one ThumbnailCardBinding row; its root view is the item view.
 */
class SessionViewHolder private constructor(val binding: ThumbnailCardBinding) : RecyclerView.ViewHolder(binding.root) {
}
