package app.ui.booking

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CoachThumbnailBinding

/**
 * Keeps the thumbnail binding so binding code reaches views directly.
 */
class GameItemViewHolder(
    val binding: CoachThumbnailBinding
) : RecyclerView.ViewHolder(binding.root)
